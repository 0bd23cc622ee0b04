/*
 * Wires LiveBookActivity's fields to the views in its layout and sends five clickable views to the
 * activity's single onViewClicked handler. The constructor looks up each view by id, checks its
 * type and assigns it to the activity. For each clickable view, it also keeps the view in a
 * private field so unbind can detach that view's listener later. unbind reverses all of this and
 * may run only once per binding. After it runs, the activity's view fields are null.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaviren.dldp.R;
import com.quaviren.dldp.utils.CircularImage;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveBookActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as the sign that the bindings
     * were already cleared.
     */
    private LiveBookActivity target;

    /**
     * These five fields hold the clickable views (back, book, anchor, share, subscribe, in
     * constructor order) so unbind can remove the listeners that capture target.
     */
    private View view2131297106;
    private View view2131296367;
    private View view2131296384;
    private View view2131297107;
    private View view2131296390;

    public LiveBookActivity_ViewBinding(LiveBookActivity target) {
        // Uses the window's decor view as the search root, so ids resolve across the whole window.
        // The content view must already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public LiveBookActivity_ViewBinding(final LiveBookActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent, and the AsType variant also fails when the view has another class. A layout
        // change therefore shows up here at bind time rather than later as a null.
        target.ivBookLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_book_live_cover, "field 'ivBookLiveCover'", ImageView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.view_book_live_cover_bg = Utils.findRequiredView(source, R.id.view_book_live_cover_bg, "field 'view_book_live_cover_bg'");
        // A clickable view is looked up once as View. castView then checks its type for the field,
        // and the same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_book_back, "field 'btnBookBack' and method 'onViewClicked'");
        target.btnBookBack = Utils.castView(view, R.id.btn_book_back, "field 'btnBookBack'", ImageView.class);
        view2131297106 = view;
        // The debouncing listener forwards a click to doClick only when no earlier debounced click
        // is still pending, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same onViewClicked, so the activity tells the
                // buttons apart only by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvBookLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_live_title, "field 'tvBookLiveTitle'", TextView.class);
        target.tvBookLiveIntro = Utils.findRequiredViewAsType(source, R.id.tv_book_live_intro, "field 'tvBookLiveIntro'", TextView.class);
        target.tvBookCountdownDay = Utils.findRequiredViewAsType(source, R.id.tv_book_countdown_day, "field 'tvBookCountdownDay'", TextView.class);
        target.tvBookCountdownHour = Utils.findRequiredViewAsType(source, R.id.tv_book_countdown_hour, "field 'tvBookCountdownHour'", TextView.class);
        target.tvBookCountdownMinute = Utils.findRequiredViewAsType(source, R.id.tv_book_countdown_minute, "field 'tvBookCountdownMinute'", TextView.class);
        target.tvBookCountdownSecond = Utils.findRequiredViewAsType(source, R.id.tv_book_countdown_second, "field 'tvBookCountdownSecond'", TextView.class);
        target.llBookCountdown = Utils.findRequiredViewAsType(source, R.id.ll_book_countdown, "field 'llBookCountdown'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onViewClicked'");
        target.btnBook = Utils.castView(view, R.id.btn_book, "field 'btnBook'", TextView.class);
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_anchor, "field 'btn_anchor' and method 'onViewClicked'");
        target.btn_anchor = Utils.castView(view, R.id.btn_anchor, "field 'btn_anchor'", TextView.class);
        view2131296384 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_book_share, "field 'btnBookShare' and method 'onViewClicked'");
        target.btnBookShare = Utils.castView(view, R.id.btn_book_share, "field 'btnBookShare'", LinearLayout.class);
        view2131297107 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The cast requires the layout to declare CircularImage or a subclass of it at this id.
        target.ivBookAnchorAvator = Utils.findRequiredViewAsType(source, R.id.iv_book_anchor_avator, "field 'ivBookAnchorAvator'", CircularImage.class);
        target.tvBookAnchorName = Utils.findRequiredViewAsType(source, R.id.tv_book_anchor_name, "field 'tvBookAnchorName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_book_anchor_subscribe, "field 'btnBookAnchorSubscribe' and method 'onViewClicked'");
        target.btnBookAnchorSubscribe = Utils.castView(view, R.id.btn_book_anchor_subscribe, "field 'btnBookAnchorSubscribe'", TextView.class);
        view2131296390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvBookAnchorIntro = Utils.findRequiredViewAsType(source, R.id.tv_book_anchor_intro, "field 'tvBookAnchorIntro'", TextView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // The field name and the id differ here: rvBookLivePro is filled from rv_live_book_list,
        // so renaming either side must keep this mapping.
        target.rvBookLivePro = Utils.findRequiredViewAsType(source, R.id.rv_live_book_list, "field 'rvBookLivePro'", RecyclerView.class);
        target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
        target.view_goods = Utils.findRequiredView(source, R.id.view_goods, "field 'view_goods'");
    }

    @Override
    public void unbind() {
        // Reads target into a local and then clears the field, so a second unbind finds null and
        // throws instead of clearing twice.
        LiveBookActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets those views be released even while the activity
        // object is still referenced.
        target.ivBookLiveCover = null;
        target.view_book_live_cover_bg = null;
        target.btnBookBack = null;
        target.tvBookLiveTitle = null;
        target.tvBookLiveIntro = null;
        target.tvBookCountdownDay = null;
        target.tvBookCountdownHour = null;
        target.tvBookCountdownMinute = null;
        target.tvBookCountdownSecond = null;
        target.llBookCountdown = null;
        target.btnBook = null;
        target.btn_anchor = null;
        target.btnBookShare = null;
        target.ivBookAnchorAvator = null;
        target.tvBookAnchorName = null;
        target.btnBookAnchorSubscribe = null;
        target.tvBookAnchorIntro = null;
        target.smartRefresh = null;
        target.rvBookLivePro = null;
        target.ll_goods = null;
        target.view_goods = null;

        // Removing each listener drops the reference from the view to the activity held through
        // the listener's captured target. The field is then nulled so this binding holds no views
        // either.
        view2131297106.setOnClickListener(null);
        view2131297106 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131296384.setOnClickListener(null);
        view2131296384 = null;
        view2131297107.setOnClickListener(null);
        view2131297107 = null;
        view2131296390.setOnClickListener(null);
        view2131296390 = null;
    }
}
