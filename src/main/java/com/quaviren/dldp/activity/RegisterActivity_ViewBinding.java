/*
 * Binds the views of a RegisterActivity layout into that activity's fields and sends clicks on six
 * of those views to its onViewClicked method. The constructor looks up each view by id under a
 * source view, which defaults to the activity's window decor view. It stores each clickable view a
 * second time in its own field. unbind may run only once: it clears the activity's view fields,
 * detaches the six listeners through the stored references, and drops the target so that a second
 * call throws.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private RegisterActivity target;
    /**
     * These six fields keep the clickable views so that unbind can remove their listeners.
     * tv_personal_rule and tv_personal_rule2 are held only here, because the activity gets no
     * field for them.
     */
    private View view7f0902f9;
    private View view7f090337;
    private View view7f09034b;
    private View view7f090d22;
    private View view7f090c6f;
    private View view7f090c70;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Binding against the whole window means the activity's content view must already be set,
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is not found under source, and the quoted text
        // names the field or method in that error. The AsType variant also fails when the view is
        // not of the given class.
        target.ivRegisterStoreIcon = Utils.findRequiredViewAsType(source, R.id.iv_register_store_icon, "field 'ivRegisterStoreIcon'", CircularImage.class);
        target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
        target.et_login_store_id = Utils.findRequiredViewAsType(source, R.id.et_login_store_id, "field 'et_login_store_id'", TextView.class);
        target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_registerCode, "field 'etRegisterCode'", EditText.class);
        // btn_getCode is found once as a plain View and then cast for the field. The same instance
        // receives the listener and is kept in view7f0902f9.
        View view = Utils.findRequiredView(source, R.id.btn_getCode, "field 'btnGetCode' and method 'onViewClicked'");
        target.btnGetCode = Utils.castView(view, R.id.btn_getCode, "field 'btnGetCode'", TextView.class);
        this.view7f0902f9 = view;
        // Every clickable view here calls the same target.onViewClicked, so that method has to
        // branch on v's id. The debouncing listener suppresses repeated clicks that arrive in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llMsgCode = Utils.findRequiredViewAsType(source, R.id.ll_msgCode, "field 'llMsgCode'", LinearLayout.class);
        target.registerRel = Utils.findRequiredViewAsType(source, R.id.register_rel, "field 'registerRel'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.btn_new_login, "field 'btn_new_login' and method 'onViewClicked'");
        target.btn_new_login = Utils.castView(view2, R.id.btn_new_login, "field 'btn_new_login'", Button.class);
        this.view7f090337 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_register_wxlogin, "field 'btnRegisterWxlogin' and method 'onViewClicked'");
        target.btnRegisterWxlogin = Utils.castView(view3, R.id.btn_register_wxlogin, "field 'btnRegisterWxlogin'", LinearLayout.class);
        this.view7f09034b = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_tourist, "field 'tvTourist' and method 'onViewClicked'");
        target.tvTourist = Utils.castView(view4, R.id.tv_tourist, "field 'tvTourist'", TextView.class);
        this.view7f090d22 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_store_id = Utils.findRequiredViewAsType(source, R.id.et_store_id, "field 'et_store_id'", EditText.class);
        // The two rule views are bound for clicks only, with no field assigned on the activity.
        View view5 = Utils.findRequiredView(source, R.id.tv_personal_rule, "method 'onViewClicked'");
        this.view7f090c6f = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_personal_rule2, "method 'onViewClicked'");
        this.view7f090c70 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local and clearing this.target first makes any later unbind
        // reach the exception below.
        RegisterActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.ivRegisterStoreIcon = null;
            target.et_login_phone = null;
            target.et_login_store_id = null;
            target.etRegisterCode = null;
            target.btnGetCode = null;
            target.llMsgCode = null;
            target.registerRel = null;
            target.btn_new_login = null;
            target.btnRegisterWxlogin = null;
            target.tvTourist = null;
            target.et_store_id = null;
            // Removing the listeners stops these views from holding the anonymous listeners, which
            // keep a reference to the activity.
            this.view7f0902f9.setOnClickListener(null);
            this.view7f0902f9 = null;
            this.view7f090337.setOnClickListener(null);
            this.view7f090337 = null;
            this.view7f09034b.setOnClickListener(null);
            this.view7f09034b = null;
            this.view7f090d22.setOnClickListener(null);
            this.view7f090d22 = null;
            this.view7f090c6f.setOnClickListener(null);
            this.view7f090c6f = null;
            this.view7f090c70.setOnClickListener(null);
            this.view7f090c70 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
