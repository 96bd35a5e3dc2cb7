/*
 * Lets the user pick one of six sort orders and, for APK or DOC listings, one file-limit option,
 * then reports both through OnSortConfirmListener. Each sort view carries a tag string, and
 * sortMap maps strings to views so the choice stored in FlagStore can be shown as selected again.
 * Clicks on sort views update typeSelected and clicks on file-limit rows update fileLimit, and
 * each group keeps a single selected view. Confirm reads both fields. setFunc has to be called
 * before initView runs, because initView decides from fileType whether the file-limit section is
 * shown and filled.
 */
package com.fm.filemanager.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fm.filemanager.R;
import com.vallelia.cleaner.OooO;

import dl.prefs.FlagStore;
import model.files.FileType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomSortDialog extends BaseBottomSheetDialog {

    private TextView sortDateDesc;
    private TextView sortDateAsc;
    private TextView sortNameDesc;
    private TextView sortNameAsc;
    private TextView sortSizeDesc;
    private TextView sortSizeAsc;
    private Button dialogConfirm;
    private OnSortConfirmListener onSortConfirmListener;
    private final HashMap<String, TextView> sortMap = new HashMap<>();
    private FileType fileType;
    private String fileLimit;
    private String typeSelected;
    private RelativeLayout typeWrapper;
    private LinearLayout typeItems;

    public CustomSortDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_dialog_custom_sort;
    }

    /**
     * Builds one row per SortItem into typeItems: three rows for APK and six for any other type.
     * initView calls this only for APK or DOC.
     */
    protected void initFileLimitView() {
        List<SortItem> sortList;
        if (fileType == FileType.APK) {
            sortList = getApkSortList();
        } else {
            sortList = getDocSortList();
        }

        for (int i = 0; i < sortList.size(); i++) {
            View itemTextView = getItemTextView(sortList.get(i), i);
            typeItems.addView(itemTextView);
        }
    }

    private List<SortItem> getApkSortList() {
        List<SortItem> list = new ArrayList<>();
        SortItem item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        return list;
    }

    private List<SortItem> getDocSortList() {
        List<SortItem> list = new ArrayList<>();
        SortItem item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        item = new SortItem();
        item.label = OooO.OooO00o("");
        item.tag = OooO.OooO00o("");
        list.add(item);
        return list;
    }

    private View getItemTextView(SortItem sortItem, int index) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.fm_sort_item, null);
        TextView textView = itemView.findViewById(R.id.txt_item);
        textView.setText(sortItem.label);
        textView.setTag(sortItem.tag);
        // Only the first row starts selected. fileLimit receives its starting value separately in
        // initView, before this runs.
        textView.setSelected(index == 0);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every row first keeps exactly one row selected after each click.
                resetFileLimitItems();
                fileLimit = (String) v.getTag();
                v.setSelected(true);
            }
        });
        return itemView;
    }

    private void resetFileLimitItems() {
        // The children are the inflated item layouts, so the TextView is looked up inside each
        // one.
        for (int i = 0; i < typeItems.getChildCount(); i++) {
            View childView = typeItems.getChildAt(i);
            View item = childView.findViewById(R.id.txt_item);
            item.setSelected(false);
        }
    }

    @Override
    protected void initView() {
        sortDateDesc = findViewById(R.id.sort_date_desc);
        sortDateAsc = findViewById(R.id.sort_date_asc);
        sortNameDesc = findViewById(R.id.sort_name_desc);
        sortNameAsc = findViewById(R.id.sort_name_asc);
        sortSizeDesc = findViewById(R.id.sort_size_desc);
        sortSizeAsc = findViewById(R.id.sort_size_asc);
        dialogConfirm = findViewById(R.id.dialog_confirm);
        typeWrapper = findViewById(R.id.type_wrapper);
        typeItems = findViewById(R.id.type_item);

        // These keys are looked up with the string read from FlagStore at restore time. The tags
        // set below are what clicks write into typeSelected.
        sortMap.put(OooO.OooO00o(""), sortNameAsc);
        sortMap.put(OooO.OooO00o(""), sortNameDesc);
        sortMap.put(OooO.OooO00o(""), sortDateAsc);
        sortMap.put(OooO.OooO00o(""), sortDateDesc);
        sortMap.put(OooO.OooO00o(""), sortSizeAsc);
        sortMap.put(OooO.OooO00o(""), sortSizeDesc);

        sortDateDesc.setTag(OooO.OooO00o(""));
        sortDateAsc.setTag(OooO.OooO00o(""));
        sortNameDesc.setTag(OooO.OooO00o(""));
        sortNameAsc.setTag(OooO.OooO00o(""));
        sortSizeDesc.setTag(OooO.OooO00o(""));
        sortSizeAsc.setTag(OooO.OooO00o(""));

        // A stored value picks the selected view through sortMap. If no key matches, no sort view
        // is selected, although typeSelected still holds the stored string. Without a stored
        // value, the sortNameAsc view is selected.
        String lastValue = FlagStore.getString(OooO.OooO00o(""));
        if (!TextUtils.isEmpty(lastValue)) {
            this.typeSelected = lastValue;
            TextView textView = sortMap.get(lastValue);
            if (textView != null) {
                textView.setSelected(true);
            }
        } else {
            sortNameAsc.setSelected(true);
            this.typeSelected = OooO.OooO00o("");
        }

        // Confirm reports this as fileLimit when no file-limit row is clicked.
        fileLimit = OooO.OooO00o("");

        // Every listener deselects all six views in this array before selecting the clicked one,
        // so only one sort option stays selected.
        TextView[] sortViews = new TextView[]{sortDateDesc, sortDateAsc, sortNameDesc, sortNameAsc, sortSizeDesc, sortSizeAsc};
        for (TextView sortView : sortViews) {
            sortView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : sortViews) {
                        textView.setSelected(false);
                    }
                    v.setSelected(true);
                    typeSelected = (String) v.getTag();
                }
            });
        }

        dialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm neither saves the choice nor dismisses. Only
                // typeSelected is saved, so fileLimit is reset each time initView runs.
                if (CustomSortDialog.this.onSortConfirmListener != null) {
                    onSortConfirmListener.onSortConfirm(v, typeSelected, fileLimit);
                    FlagStore.putString(OooO.OooO00o(""), typeSelected);
                    CustomSortDialog.this.dismiss();
                }
            }
        });

        // Any other file type hides the file-limit section, including a null one when setFunc was
        // never called.
        if (fileType == FileType.APK || fileType == FileType.DOC) {
            typeWrapper.setVisibility(View.VISIBLE);
            initFileLimitView();
        } else {
            typeWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * Takes effect only if called before initView runs.
     */
    public void setFunc(FileType fileType) {
        this.fileType = fileType;
    }

    public void setOnSortConfirmListener(OnSortConfirmListener listener) {
        this.onSortConfirmListener = listener;
    }

    public interface OnSortConfirmListener {
        void onSortConfirm(View view, String sortType, String fileLimit);
    }

    /**
     * label is the row's visible text. tag is stored on the row's TextView and copied into
     * fileLimit when the row is clicked.
     */
    private static class SortItem {
        public String label;
        public String tag;
    }
}
