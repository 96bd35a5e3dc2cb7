package dl.filecontract;

/** Loads the file manager's home page. */
public interface IFileMainPresenter {

    void loadMainFuncData();

    void loadRecentFiles();
}
