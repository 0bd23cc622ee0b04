/*
 * Binds LiveCodeActivity's button, icon and code input from its layout and forwards button clicks
 * to onButterClick. unbind clears the three fields, detaches the listener and may run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class LiveCodeActivity_ViewBinding implements Unbinder {
    private LiveCodeActivity target;
    /**
     * Kept so unbind can remove the listener; otherwise its captured target keeps the activity
     * reachable from the button.
     */
    private View view2131296352;

    public LiveCodeActivity_ViewBinding(LiveCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LiveCodeActivity_ViewBinding(final LiveCodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bt_inlive, "field 'bt_inlive' and method 'onButterClick'");
        target.bt_inlive = Utils.castView(view, R.id.bt_inlive, "field 'bt_inlive'", Button.class);
        view2131296352 = view;
        // Debounced, so a second tap that arrives before the first is handled does not start
        // another code check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onButterClick(v);
            }
        });

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    }

    @Override
    public void unbind() {
        LiveCodeActivity target = this.target;
        // A second unbind throws here because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_inlive = null;
        target.iv_icon = null;
        target.et_code = null;

        view2131296352.setOnClickListener(null);
        view2131296352 = null;
    }
}
