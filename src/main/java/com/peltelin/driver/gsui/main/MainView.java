/*
 * Custom layout for the home content: it fills one frame with either a registration web page or
 * the home-page fragment, depending on index-menu data, and loads the title icon.
 * setFragmentManager must run before notifyDataChange, because it supplies the manager and
 * immediately renders the cached response as the first show. After that, a response whose
 * driverInfo.regStatus is 0 shows the registration page built from regUrl. Any other response,
 * including null, shows the home page. The person-center icon is wired to
 * DriverEntryClickListener.
 */
package com.peltelin.driver.gsui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.didi.sdk.foundation.hybrid.HybridFragmentFactory;
import com.didi.sdk.foundation.hybrid.view.HybridFragment;
import com.peltelin.driver.R;
import com.peltelin.driver.gsui.base.BaseLayout;
import com.peltelin.driver.gsui.main.homepage.view.HomePageFragment;
import com.peltelin.driver.gsui.main.menu.data.IndexMenuRepository;
import com.peltelin.driver.nmodel.NIndexMenuResponse;
import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.StringUtils;

/**
 * 首页内容视图
 */
public class MainView extends BaseLayout {

    /**
     * 上下文
     */
    Context mContext;
    /**
     * 内容帧布局
     */
    private FrameLayout mPager;
    /**
     * 标题图标
     */
    private ImageView mTitleIcon;
    /**
     * 个人中心入口
     */
    private ImageView mTitlePersonCenter;
    /**
     * 内容管理器
     */
    private FragmentManager mFragmentManager;
    /**
     * 正在等待首次显示
     */
    private boolean mPendingFirstShow;
    /**
     * 正在显示注册页面
     */
    private boolean mRegShown;
    /**
     * 首页片段
     */
    private HomePageFragment mHomepageFragment;
    /**
     * 注册页面片段
     */
    private HybridFragment mRegFragment;
    /**
     * 个人中心点击监听器
     */
    private View.OnClickListener mTitleClickListener = new DriverEntryClickListener(this);

    public MainView(Context context) {
        super(context);
        initViews(context);
    }

    public MainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public MainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化视图
     *
     * @param context context instance
     */
    private void initViews(Context context) {
        this.mContext = context;
        mPager = (FrameLayout) findViewById(R.id.main_pager);
        mTitlePersonCenter = (ImageView) findViewById(R.id.rl_title_person_center);
        mTitleIcon = (ImageView) findViewById(R.id.iv_main_view_title_icon);
        mTitlePersonCenter.setOnClickListener(mTitleClickListener);
    }

    /**
     * 恢复主页数据
     * 在设置 Fragment Manager 之后，用缓存的对象直接初始化
     *
     * @param fragmentManager fragment管理器
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
        this.mPendingFirstShow = true;
        notifyDataChange(IndexMenuRepository.getInstance().getCachedResponse());
    }

    /**
     * 首页数据变更通知
     *
     * @param response 首页菜单响应数据
     */
    public void notifyDataChange(NIndexMenuResponse response) {
        // Without a titleImgUrl the built-in home icon is shown; Glide also uses that icon as
        // placeholder and on a load error.
        if (response != null && response.data != null
                && response.data.driverInfo != null
                && !StringUtils.isEmpty(response.data.driverInfo.titleImgUrl)) {
            Glide.with(mContext)
                    .load(response.data.driverInfo.titleImgUrl)
                    .placeholder(R.drawable.ic_home_icon)
                    .error(R.drawable.ic_home_icon)
                    .into(mTitleIcon);
        } else {
            mTitleIcon.setImageResource(R.drawable.ic_home_icon);
        }

        if (response != null
                && response.data != null
                && response.data.driverInfo != null
                && response.data.driverInfo.regStatus == 0) {

            // The fragment is replaced only on the first show or when switching pages; two
            // registration responses in a row keep the existing web page even if regUrl changed.
            if (mPendingFirstShow || !mRegShown) {
                mRegFragment = HybridFragmentFactory.newInstance(response.data.driverInfo.regUrl);
                // commitAllowingStateLoss lets the swap go ahead even after the host saved its
                // state, at the cost of the change possibly not surviving a restore.
                mFragmentManager.beginTransaction().replace(mPager.getId(), mRegFragment).commitAllowingStateLoss();
            }

            mRegShown = true;
        } else {

            // A first show of home, or a switch from registration, creates a new fragment;
            // otherwise the existing fragment is refreshed in place. With nothing cached, the
            // first show builds the home page from a null response.
            if (mPendingFirstShow || mRegShown) {
                mHomepageFragment = HomePageFragment.newInstance(response);
                mFragmentManager.beginTransaction().replace(mPager.getId(), mHomepageFragment).commitAllowingStateLoss();
            } else {
                mHomepageFragment.refreshMenu(response);
            }

            mRegShown = false;
        }

        // Cleared after the first call, so later calls use the switch-or-refresh rules above.
        mPendingFirstShow = false;
        AppLogger.getInstance().verbose("MainView-notifyDataChange");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_view_layout;
    }
}
