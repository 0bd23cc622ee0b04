package com.quaviren.dldp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class IOSDialog extends Dialog {

    private Context context;
    private int resId;

    public IOSDialog(Context context, int themeResId) {
        // The theme argument is dropped. Both the theme and the layout become 0.
        this(context, 0, 0);
    }

    public IOSDialog(Context context, int themeResId,int layoutId) {
        super(context, themeResId);
        this.context = context;
        this.resId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resId must be a real layout. With the two-argument constructor it is 0, and inflating it
        // fails.
        setContentView(resId);
    }
}
