package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class IOSDialog extends Dialog {

    private Context context;
    private int resId;

    public IOSDialog(Context context, int themeResId) {
        // The theme argument is kept. No layout is set, so the layout becomes 0.
        this(context, themeResId, 0);
    }

    public IOSDialog(Context context, int themeResId,int layoutId) {
        super(context, themeResId);
        this.context = context;
        this.resId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resId is a real layout, or 0 with the two-argument constructor, in which case no content
        // view is set here.
        if (resId != 0) {
            setContentView(resId);
        }
    }
}
