/*
 * A full-screen two-level category picker shown as a popup. The constructor inflates the layout
 * and sets up two vertical lists and a close button. setData fills the first list with top
 * categories and the second with the children of the first entry, preselecting both. Tapping a top
 * category swaps the child list and resets the child choice to its first item, while tapping a
 * child changes only the child choice. Each tap reports the parent id, child id and both names to
 * the ISelectCategory listener, if one is set.
 */
package com.quaviren.dldp.utils.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviren.dldp.R;
import com.quaviren.dldp.adapter.LiveProCat1Adapter;
import com.quaviren.dldp.adapter.LiveProCat2Adapter;
import com.quaviren.dldp.entity.LiveStoreCategory;
import com.quaviren.dldp.event.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class LiveCatagrayPopupWindow extends PopupWindow {

    public View mView;

    private RecyclerView rv_popupwin_cat1;
    private RecyclerView rv_popupwin_cat2;

    private LiveProCat1Adapter cat1Adapter;
    private LiveProCat2Adapter cat2Adapter;

    private List<LiveStoreCategory> category_list;

    /**
     * Current selection, shared by the preselection in setData and both click handlers. Until
     * setData preselects, all of these except cid_text are null.
     */
    private String fcid;
    private String c_id;
    private String fcid_text;
    private String cid_text = "";

    private ISelectCategory iSelectCategory;

    public void setiSelectCategory(ISelectCategory iSelectCategory) {
        this.iSelectCategory = iSelectCategory;
    }

    public List<LiveStoreCategory> getCategory_list() {
        return category_list;
    }

    public LiveCatagrayPopupWindow(Activity context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.popuwin_live_pro_cat, null);
        this.setContentView(mView);

        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.update();

        // The transparent background leaves only the inflated layout visible behind the popup's
        // content.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);

        rv_popupwin_cat1 = mView.findViewById(R.id.rv_popupwin_cat1);
        rv_popupwin_cat1.setLayoutManager(new LinearLayoutManager(context));

        rv_popupwin_cat2 = mView.findViewById(R.id.rv_popupwin_cat2);
        rv_popupwin_cat2.setLayoutManager(new LinearLayoutManager(context));

        mView.findViewById(R.id.btn_cat_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Starts empty so getCategory_list returns a non-null list before setData runs.
        category_list = new ArrayList<>();

    }

    /**
     * The list is stored even when null or empty, but adapters and click handlers are only
     * installed when it has entries and both lists were found.
     */
    public void setData(Activity context, List<LiveStoreCategory> category_list) {

        this.category_list = category_list;

        if (category_list != null && category_list.size() > 0 && rv_popupwin_cat1 != null && rv_popupwin_cat2 != null) {
            cat1Adapter = new LiveProCat1Adapter(context, category_list);
            rv_popupwin_cat1.setAdapter(cat1Adapter);

            // The child list starts empty and is filled below from the first top category.
            cat2Adapter = new LiveProCat2Adapter(context, new ArrayList<LiveStoreCategory.ChildrenBean>());
            rv_popupwin_cat2.setAdapter(cat2Adapter);

            // Preselects the first top category. If it has children [A, B], c_id and cid_text take
            // A's id and name. If its children are null, the child fields keep their earlier
            // values.
            if (category_list.get(0) != null) {
                fcid = category_list.get(0).getCat_id();
                fcid_text = category_list.get(0).getName();
                if (category_list.get(0).getChildren() != null) {
                    List<LiveStoreCategory.ChildrenBean> children = category_list.get(0).getChildren();
                    cat2Adapter.setCategory_list(children);
                    if (category_list.get(0).getChildren().size() > 0) {
                        c_id = children.get(0).getCat_id();
                        cid_text = children.get(0).getName();
                    } else {
                        c_id = "";
                        cid_text = "";
                    }

                }
            }

            // Handles taps on a top category. The position indexes the same list passed to
            // setData. A tapped entry that is null or has null children is ignored, so no report
            // is made.
            cat1Adapter.setItemClick(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    if (category_list.get(position) != null && category_list.get(position).getChildren() != null) {
                        List<LiveStoreCategory.ChildrenBean> children = category_list.get(position).getChildren();
                        cat2Adapter.setCategory_list(children);

                        fcid = category_list.get(position).getCat_id();
                        fcid_text = category_list.get(position).getName();
                        // An empty child list clears the child choice to empty strings, so the
                        // listener gets a parent with no child.
                        if (children.size() > 0) {
                            c_id = children.get(0).getCat_id();
                            cid_text = children.get(0).getName();
                        } else {
                            c_id = "";
                            cid_text = "";
                        }

                        if (iSelectCategory != null) {
                            iSelectCategory.getCategoryId(fcid, c_id, fcid_text, cid_text);
                        }
                    }
                }
            });

            // Handles taps on a child. It reads from the adapter's current list, which is the
            // child list the last top-category tap or the preselection put there.
            cat2Adapter.setItemClick(new ItemClick() {
                @Override
                public void itemClick(View view, int position) {
                    if (cat2Adapter.getCategory_list() != null && cat2Adapter.getCategory_list().size() > 0) {
                        c_id = cat2Adapter.getCategory_list().get(position).getCat_id();
                        cid_text = cat2Adapter.getCategory_list().get(position).getName();

                        if (iSelectCategory != null) {
                            iSelectCategory.getCategoryId(fcid, c_id, fcid_text, cid_text);
                        }
                    }
                }
            });
        }
    }

    /**
     * Arguments arrive in the order parent id, child id, parent name, child name, and any of them
     * may be an empty string.
     */
    public interface ISelectCategory {
        void getCategoryId(String fcid, String cid, String f_text, String c_text);
    }

}
