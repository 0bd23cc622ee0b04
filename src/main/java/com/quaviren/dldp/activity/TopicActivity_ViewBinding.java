/*
 * Binds the eight views of TopicActivity's search and topic screen by looking each one up and
 * storing it in the activity's field, and nulls them all in unbind. Build it once the content view
 * is set; unbind may run only once.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;

public class TopicActivity_ViewBinding implements Unbinder {
    private TopicActivity target;

    public TopicActivity_ViewBinding(TopicActivity target) {
        // Searches from the window's decor view, so it works only after the activity's layout has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public TopicActivity_ViewBinding(TopicActivity target, View source) {
        this.target = target;

        // Required lookups: ButterKnife throws, naming the quoted field, if an id is absent or the
        // view has another type.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.etSearchKey = Utils.findRequiredViewAsType(source, R.id.et_search_key, "field 'etSearchKey'", EditText.class);
        target.clSearch = Utils.findRequiredViewAsType(source, R.id.cl_search, "field 'clSearch'", ConstraintLayout.class);
        target.tvTagSelCancel = Utils.findRequiredViewAsType(source, R.id.tv_tag_sel_cancel, "field 'tvTagSelCancel'", TextView.class);
        target.rcvTagTalk = Utils.findRequiredViewAsType(source, R.id.rcv_tag_talk, "field 'rcvTagTalk'", RecyclerView.class);
        // The field talk is filled from the id talk_, not from an id of the same name.
        target.talk = Utils.findRequiredViewAsType(source, R.id.talk_, "field 'talk'", TextView.class);
        target.linear_ = Utils.findRequiredViewAsType(source, R.id.linear_, "field 'linear_'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TopicActivity target = this.target;
        // A second unbind throws here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast at the check above.
        this.target = null;

        target.linear = null;
        target.ivSearch = null;
        target.etSearchKey = null;
        target.clSearch = null;
        target.tvTagSelCancel = null;
        target.rcvTagTalk = null;
        target.talk = null;
        target.linear_ = null;
    }
}
