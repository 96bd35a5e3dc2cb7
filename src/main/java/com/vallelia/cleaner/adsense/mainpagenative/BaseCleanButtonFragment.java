package com.vallelia.cleaner.adsense.mainpagenative;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.common.util.SizeFormatter;
import com.cc.base.BaseFragment;
import com.mf.mainfunctions.modules.junkclean.JunkCleanActivity;

import java.util.List;

import dl.junk.JunkScanner;
import dl.model.JunkItem;
import dl.scan.ScanListener;

/**
 * A main-page clean button: shows getLayoutResID() and scans for junk once its view is made:
 * startScan, then showJunkSize with the size found so far, then finishScan; with nothing found
 * it calls setJunkSize. After a clean (setCleanCompleted(true)) found sizes are not shown.
 * buttonClicked() opens the junk clean screen.
 */
public abstract class BaseCleanButtonFragment extends BaseFragment implements ScanListener {
    private JunkScanner.ScanTask scanTask;
    private long junkSize;
    private boolean cleanCompleted;

    protected abstract void showJunkSize(long size);

    public abstract void setJunkSize(CharSequence size);

    public abstract void startScan();

    public abstract void finishScan();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        junkSize = 0;
        scanTask = JunkScanner.create(requireContext());
        scanTask.setListener(this);
        startScan();
        scanTask.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scan goes on; its results are no longer shown.
        scanTask.setListener(null);
    }

    public void setCleanCompleted(boolean completed) {
        cleanCompleted = completed;
    }

    public void buttonClicked() {
        startActivity(new Intent(requireContext(), JunkCleanActivity.class));
    }

    /** The size as {number, unit}, e.g. {"1.2", "MB"}. */
    protected String[] getSizeStr(long size) {
        String text = SizeFormatter.formatSizeShort(requireContext(), size);
        String[] parts = text.split("\\p{Zs}+", 2);
        return parts.length == 2 ? parts : new String[]{text, ""};
    }

    @Override
    public void onItemFound(String path, long size) {
        junkSize += size;
        if (!cleanCompleted) {
            showJunkSize(junkSize);
        }
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onScanFinished(List<JunkItem> list) {
        finishScan();
        if (junkSize == 0) {
            setJunkSize(SizeFormatter.formatSizeShort(requireContext(), 0));
        }
    }
}
