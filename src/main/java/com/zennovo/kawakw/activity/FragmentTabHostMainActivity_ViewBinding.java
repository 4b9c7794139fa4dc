/*
 * Connects FragmentTabHostMainActivity's annotated fields and click handler to its inflated views.
 * The constructor finds each required view by id and stores it on the activity. It also gives the
 * five tab layouts a debouncing listener that forwards to onViewClicked, and keeps those views
 * here so unbind can detach the listeners. unbind clears every reference and may be called only
 * once.
 */
package com.zennovo.kawakw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovo.kawakw.R;

public class FragmentTabHostMainActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private FragmentTabHostMainActivity target;
    /**
     * Tab layouts that received listeners, held so unbind can remove them.
     */
    private View viewLlHome;
    private View viewLlSign;
    private View viewLlPrivilege;
    private View viewLlMe;
    private View viewLlCaishen;

    public FragmentTabHostMainActivity_ViewBinding(FragmentTabHostMainActivity target) {
        // Uses the window's decor view as the root for all lookups, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public FragmentTabHostMainActivity_ViewBinding(final FragmentTabHostMainActivity target, View source) {
        this.target = target;
        // Each lookup fails with the given description if the id is not found or the view has
        // another type, so a layout missing any of these ids stops binding.
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.ivSign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'ivSign'", ImageView.class);
        target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
        target.ivPrivilege = Utils.findRequiredViewAsType(source, R.id.iv_privilege, "field 'ivPrivilege'", ImageView.class);
        target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
        target.ivMe = Utils.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
        target.tvMe = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.ivCaishen = Utils.findRequiredViewAsType(source, R.id.iv_caishen, "field 'ivCaishen'", ImageView.class);
        target.tvCaishen = Utils.findRequiredViewAsType(source, R.id.tv_caishen, "field 'tvCaishen'", TextView.class);
        // Each tab layout is looked up once as a plain view, so the same reference can be cast
        // into the field, kept for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        this.viewLlHome = view;
        // doClick passes the tapped view to onViewClicked, whose switch on its id selects the tab.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
        target.llSign = Utils.castView(view, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
        this.viewLlSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privilege, "field 'llPrivilege' and method 'onViewClicked'");
        target.llPrivilege = Utils.castView(view, R.id.ll_privilege, "field 'llPrivilege'", LinearLayout.class);
        this.viewLlPrivilege = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me, "field 'llMe' and method 'onViewClicked'");
        target.llMe = Utils.castView(view, R.id.ll_me, "field 'llMe'", LinearLayout.class);
        this.viewLlMe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_caishen, "field 'llCaishen' and method 'onViewClicked'");
        target.llCaishen = Utils.castView(view, R.id.ll_caishen, "field 'llCaishen'", LinearLayout.class);
        this.viewLlCaishen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FragmentTabHostMainActivity target = this.target;
        // A second call finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what marks the binding as released.
        this.target = null;
        // After this the activity's view fields read null, so any later use of them sees no view.
        target.ivHome = null;
        target.tvHome = null;
        target.ivSign = null;
        target.tvSign = null;
        target.ivPrivilege = null;
        target.tvPrivilege = null;
        target.ivMe = null;
        target.tvMe = null;
        target.llBottom = null;
        target.ivCaishen = null;
        target.tvCaishen = null;
        target.llHome = null;
        target.llSign = null;
        target.llPrivilege = null;
        target.llMe = null;
        target.llCaishen = null;
        // Removing the listeners stops later taps on these views from reaching the activity.
        this.viewLlHome.setOnClickListener(null);
        this.viewLlHome = null;
        this.viewLlSign.setOnClickListener(null);
        this.viewLlSign = null;
        this.viewLlPrivilege.setOnClickListener(null);
        this.viewLlPrivilege = null;
        this.viewLlMe.setOnClickListener(null);
        this.viewLlMe = null;
        this.viewLlCaishen.setOnClickListener(null);
        this.viewLlCaishen = null;
    }
}
