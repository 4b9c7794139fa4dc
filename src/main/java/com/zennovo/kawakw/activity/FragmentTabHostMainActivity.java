/*
 * Home screen with a bottom bar of five tabs, each showing one fragment in the same container.
 * Selection state lives in currentTextView and currentImageView. onViewClicked highlights the
 * tapped tab and calls setButtonImage to reset the old tab and open a fresh transaction, then
 * swaps the fragment and commits. Fragments are created on first use and reused afterwards. An
 * EventBus message with code 1003 switches to the sign tab by simulating a tap; registration
 * happens in initView and removal in onDestroy.
 */
package com.zennovo.kawakw.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovo.kawakw.R;
import com.zennovo.kawakw.eventbus.MessageWrap;
import com.zennovo.kawakw.fragment.CaiShenKaFragment;
import com.zennovo.kawakw.fragment.HomeFragment;
import com.zennovo.kawakw.fragment.MeFragment;
import com.zennovo.kawakw.fragment.PrivilegeFragment;
import com.zennovo.kawakw.fragment.SignInFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentTabHostMainActivity extends BaseActivity {
    private CaiShenKaFragment caiShenKaFragment;
    /**
     * Icon of the selected tab. Its view id is what onViewClicked and setButtonImage switch on, so
     * it must point to one of the five tab icons.
     */
    private ImageView currentImageView;
    /**
     * Label of the selected tab, greyed out when another tab is chosen.
     */
    private TextView currentTextView;
    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    /**
     * Bound fields are filled by the generated view binding during ButterKnife.bind in
     * BaseActivity.onCreate, before initView runs.
     */
    @BindView(R.id.iv_caishen)
    ImageView ivCaishen;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.iv_me)
    ImageView ivMe;
    @BindView(R.id.iv_privilege)
    ImageView ivPrivilege;
    @BindView(R.id.iv_sign)
    ImageView ivSign;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_caishen)
    LinearLayout llCaishen;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_me)
    LinearLayout llMe;
    @BindView(R.id.ll_privilege)
    LinearLayout llPrivilege;
    @BindView(R.id.ll_sign)
    LinearLayout llSign;
    private MeFragment meFragment;
    private PrivilegeFragment privilegeFragment;
    private SignInFragment signInFragment;
    /**
     * Replaced for each tab switch, because a committed transaction cannot be reused; only
     * initView and setButtonImage create one.
     */
    private FragmentTransaction transaction;
    @BindView(R.id.tv_caishen)
    TextView tvCaishen;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.tv_privilege)
    TextView tvPrivilege;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @Override
    public void initView() {
        // Registering here pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        this.tvHome.setTextColor(Color.parseColor("#333333"));
        this.ivHome.setBackgroundResource(R.drawable.icon_tabbar_home_sel);
        // Home starts selected, matching the fragment placed below, so a first tap on Home is
        // ignored.
        this.currentTextView = this.tvHome;
        this.currentImageView = this.ivHome;
        this.fragmentManager = getSupportFragmentManager();
        this.transaction = this.fragmentManager.beginTransaction();
        if (this.homeFragment == null) {
            this.homeFragment = HomeFragment.newInstance();
        }
        // Using replace rather than add leaves a single fragment in the container.
        this.transaction.replace(R.id.framelayout, this.homeFragment);
        this.transaction.commit();
    }

    @Override
    public String setTitleBarTitle() {
        return null;
    }

    @Override
    public int initLayout() {
        return R.layout.fragmenttabhost_activity_main;
    }

    @Override
    public void getInternet() {
    }

    /**
     * Runs on the main thread, so the UI work that the click triggers can happen here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap event) {
        if (event.code == 1003) {
            // performClick goes through the same listener as a real tap, so the sign tab is
            // highlighted and its fragment shown unless it is already selected.
            this.llSign.performClick();
        }
    }

    @OnClick({R.id.ll_home, R.id.ll_sign, R.id.ll_privilege, R.id.ll_me, R.id.ll_caishen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_caishen:
                // Tapping the tab already shown returns before any commit, so the fragment is not
                // replaced again.
                if (this.currentImageView.getId() != R.id.iv_caishen) {
                    this.tvCaishen.setTextColor(Color.parseColor("#333333"));
                    this.ivCaishen.setBackgroundResource(R.drawable.icon_tabbar_caishenka_sel);
                    // The old label is greyed and setButtonImage is called before the current
                    // fields are reassigned, since both steps must still refer to the previous
                    // tab.
                    this.currentTextView.setTextColor(Color.parseColor("#999999"));
                    setButtonImage();
                    this.currentTextView = this.tvCaishen;
                    this.currentImageView = this.ivCaishen;
                    if (this.caiShenKaFragment == null) {
                        this.caiShenKaFragment = CaiShenKaFragment.newInstance();
                    }
                    this.transaction.replace(R.id.framelayout, this.caiShenKaFragment);
                    break;
                } else {
                    return;
                }
            case R.id.ll_home:
                if (this.currentImageView.getId() != R.id.iv_home) {
                    this.tvHome.setTextColor(Color.parseColor("#333333"));
                    this.ivHome.setBackgroundResource(R.drawable.icon_tabbar_home_sel);
                    this.currentTextView.setTextColor(Color.parseColor("#999999"));
                    setButtonImage();
                    this.currentTextView = this.tvHome;
                    this.currentImageView = this.ivHome;
                    if (this.homeFragment == null) {
                        this.homeFragment = HomeFragment.newInstance();
                    }
                    this.transaction.replace(R.id.framelayout, this.homeFragment);
                    break;
                } else {
                    return;
                }
            case R.id.ll_me:
                if (this.currentImageView.getId() != R.id.iv_me) {
                    this.tvMe.setTextColor(Color.parseColor("#333333"));
                    this.ivMe.setBackgroundResource(R.drawable.icon_tabbar_me_sel);
                    this.currentTextView.setTextColor(Color.parseColor("#999999"));
                    setButtonImage();
                    this.currentTextView = this.tvMe;
                    this.currentImageView = this.ivMe;
                    if (this.meFragment == null) {
                        this.meFragment = MeFragment.newInstance();
                    }
                    this.transaction.replace(R.id.framelayout, this.meFragment);
                    break;
                } else {
                    return;
                }
            case R.id.ll_privilege:
                if (this.currentImageView.getId() != R.id.iv_privilege) {
                    this.tvPrivilege.setTextColor(Color.parseColor("#333333"));
                    this.ivPrivilege.setBackgroundResource(R.drawable.icon_tabbar_privilege_sel);
                    this.currentTextView.setTextColor(Color.parseColor("#999999"));
                    setButtonImage();
                    this.currentTextView = this.tvPrivilege;
                    this.currentImageView = this.ivPrivilege;
                    if (this.privilegeFragment == null) {
                        this.privilegeFragment = PrivilegeFragment.newInstance();
                    }
                    this.transaction.replace(R.id.framelayout, this.privilegeFragment);
                    break;
                } else {
                    return;
                }
            case R.id.ll_sign:
                if (this.currentImageView.getId() != R.id.iv_sign) {
                    this.tvSign.setTextColor(Color.parseColor("#333333"));
                    this.ivSign.setBackgroundResource(R.drawable.icon_tabbar_sign_in_sel);
                    this.currentTextView.setTextColor(Color.parseColor("#999999"));
                    setButtonImage();
                    this.currentTextView = this.tvSign;
                    this.currentImageView = this.ivSign;
                    if (this.signInFragment == null) {
                        this.signInFragment = SignInFragment.newInstance();
                    }
                    this.transaction.replace(R.id.framelayout, this.signInFragment);
                    break;
                } else {
                    return;
                }
        }
        // Reached only through a break, after a case has put its replace into the fresh
        // transaction.
        this.transaction.commit();
    }

    // Starts a new transaction and resets the previously selected tab icon.
    private void setButtonImage() {
        // Must run while currentImageView still holds the previous tab, because its id picks which
        // normal icon to restore. The transaction opened here is the one onViewClicked then fills
        // and commits.
        this.transaction = this.fragmentManager.beginTransaction();
        switch (this.currentImageView.getId()) {
            case R.id.iv_caishen:
                this.currentImageView.setBackgroundResource(R.drawable.icon_tabbar_caishenka_nor);
                return;
            case R.id.iv_home:
                this.currentImageView.setBackgroundResource(R.drawable.icon_tabbar_home_nor);
                return;
            case R.id.iv_me:
                this.currentImageView.setBackgroundResource(R.drawable.icon_tabbar_me_nor);
                return;
            case R.id.iv_privilege:
                this.currentImageView.setBackgroundResource(R.drawable.icon_tabbar_privilege_nor);
                return;
            case R.id.iv_sign:
                this.currentImageView.setBackgroundResource(R.drawable.icon_tabbar_sign_in_nor);
                return;
            // An unknown id changes no icon, but the new transaction has already been opened.
            default:
                return;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding this destroyed activity and delivering further
        // messages to it.
        EventBus.getDefault().unregister(this);
    }
}
