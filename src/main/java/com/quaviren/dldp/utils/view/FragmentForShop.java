/*
 * Builds one page of a shop's category navigation: a vertical scrolling column filled with one
 * view per component of the page layout that the controller fetches for the subject id. The ids
 * come either from the three-argument constructor or, after the system recreates the fragment
 * through the empty constructor, from the arguments bundle that both paths rely on. Each time the
 * view is created, the shared Constant.StoreId is set as well.
 */
package com.quaviren.dldp.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.controller.Display;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.PublicController;
import com.quaviren.dldp.utils.ConponmentUtils;
import com.quaviren.dldp.utils.ToastTools;

/**
 * 店铺分类导航的一页：按专题 id 取微页面(web_page)并逐个组件渲染
 */
@SuppressLint("ValidFragment")
public class FragmentForShop extends Fragment {
    /**
     * Null after a recreation until onCreateView reads it back from the arguments.
     */
    private String storeId;
    private String subjectId;
    /**
     * Set only through the three-argument constructor; a recreated fragment uses its activity
     * instead.
     */
    private Context context;

    /** 系统重建页面时调用：店铺与专题 id 从 arguments 取回 */
    public FragmentForShop() {
    }

    public FragmentForShop(String storeId, String subjectId, Context context) {
        this.storeId = storeId;
        this.subjectId = subjectId;
        this.context = context;
        // The ids are also saved as arguments, so a fragment the system recreates through the
        // empty constructor can restore them.
        Bundle args = new Bundle();
        args.putString("store_id", storeId);
        args.putString("subject_id", subjectId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null context marks the recreated case, where the fields set by the three-argument
        // constructor are gone.
        if (context == null) {
            storeId = getArguments().getString("store_id");
            subjectId = getArguments().getString("subject_id");
            context = getActivity();
        }
        ScrollView scrollView = new ScrollView(context);
        final LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);
        final PublicController controller = new PublicController();
        final ConponmentUtils conponmentUtils = new ConponmentUtils(getActivity(), new Display(getActivity()), controller);
        if (storeId != null) {
            // Overwrites the shared store id on every view creation, so the page created most
            // recently decides the value left set.
            Constant.StoreId = storeId;
        }
        // The reply is asynchronous; the ScrollView is returned empty and is filled when the reply
        // arrives.
        controller.getWebPage(subjectId, new IServiece.IMainMsg() {
            @Override
            public void onSuccess(JsonObject object) {
                // Ignores the reply once the fragment is no longer added, and when
                // custom_field_list is missing or is not an array.
                if (!isAdded() || object.get("custom_field_list") == null || !object.get("custom_field_list").isJsonArray()) {
                    return;
                }
                JsonArray list = object.get("custom_field_list").getAsJsonArray();
                for (int i = 0; i < list.size(); i++) {
                    // Non-object entries, and components that produce no view, are skipped, and
                    // the rest keep their order.
                    if (list.get(i).isJsonObject()) {
                        View view = conponmentUtils.setConponment(null, false, list.get(i).getAsJsonObject(), null, null, null, subjectId);
                        if (view != null) {
                            content.addView(view);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
        return scrollView;
    }
}
