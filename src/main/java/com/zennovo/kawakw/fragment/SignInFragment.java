/*
 * Shows a weekly sign-in screen with a task list. initView works out today's place in a
 * Monday-first week, then getSignList fetches the balance, the seven day entries and the tasks,
 * and paints them. Signing in either calls the record endpoint at once, or, while the double
 * option is checked, loads a rewarded video and signs with the double flag only after the ad SDK
 * verifies the reward. The video task row goes through the same ad path but ends in the
 * task-completion request. Both requests refetch the list on success, so the screen is always
 * repainted from server state rather than patched locally.
 */
package com.zennovo.kawakw.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.zennovo.kawakw.R;
import com.zennovo.kawakw.application.KaWaApplication;
import com.zennovo.kawakw.callback.JsonCallback;
import com.zennovo.kawakw.config.TTAdManagerHolder;
import com.zennovo.kawakw.internet.Api;
import com.zennovo.kawakw.internet.HttpResult;
import com.zennovo.kawakw.model.SginInListModel;
import com.zennovo.kawakw.model.SignInModel;
import com.zennovo.kawakw.model.TaskModel;
import com.zennovo.kawakw.utils.TToast;
import com.zennovo.kawakw.utils.Utils;

import java.util.Calendar;
import java.util.List;

/**
 * Fragment whose view fields are bound by Butter Knife from the layout that contentViewId returns;
 * initView is the setup step and everything else starts from it or from clicks.
 */
public class SignInFragment extends BaseFragment {

    private static final String TAG = "SignInFragment";


    /**
     * Days 1 to 6 each have three views: a status text (tvDayN) for past or signed days, a reward
     * label (tvDayNSign) for days still open, and a title badge. Day 7 has only a status text and
     * a badge.
     */
    @BindView(R.id.tv_day_1)
    TextView tvDay1;
    @BindView(R.id.tv_day_1_sign)
    TextView tvDay1Sign;
    @BindView(R.id.tv_day_1_title)
    TextView tvDay1Title;
    @BindView(R.id.tv_day_2)
    TextView tvDay2;
    @BindView(R.id.tv_day_2_sign)
    TextView tvDay2Sign;
    @BindView(R.id.tv_day_2_title)
    TextView tvDay2Title;
    @BindView(R.id.tv_day_3)
    TextView tvDay3;
    @BindView(R.id.tv_day_3_sign)
    TextView tvDay3Sign;
    @BindView(R.id.tv_day_3_title)
    TextView tvDay3Title;
    @BindView(R.id.tv_day_4)
    TextView tvDay4;
    @BindView(R.id.tv_day_4_sign)
    TextView tvDay4Sign;
    @BindView(R.id.tv_day_4_title)
    TextView tvDay4Title;
    @BindView(R.id.tv_day_5)
    TextView tvDay5;
    @BindView(R.id.tv_day_5_sign)
    TextView tvDay5Sign;
    @BindView(R.id.tv_day_5_title)
    TextView tvDay5Title;
    @BindView(R.id.tv_day_6)
    TextView tvDay6;
    @BindView(R.id.tv_day_6_sign)
    TextView tvDay6Sign;
    @BindView(R.id.tv_day_6_title)
    TextView tvDay6Title;
    @BindView(R.id.tv_day_7)
    TextView tvDay7;
    @BindView(R.id.tv_day_7_title)
    TextView tvDay7Title;
    /**
     * Heading and container for rows with taskType 0; both are hidden together when the container
     * ends up empty.
     */
    @BindView(R.id.tv_xinrenrenwu)
    TextView tvXinrenrenwu;
    @BindView(R.id.ll_xinrenrenwu)
    LinearLayout llXinrenrenwu;
    /**
     * Container for rows of every taskType other than 0, which also show a remaining-count line.
     */
    @BindView(R.id.ll_meirirenwu)
    LinearLayout llMeirirenwu;
    @BindView(R.id.tv_caishenbi)
    TextView tvCaishenbi;
    @BindView(R.id.tv_duixian)
    TextView tvDuixian;
    /**
     * Tapping this row flips isCheck and swaps the checkbox icon and the sign button label.
     */
    @BindView(R.id.ll_checkbox)
    LinearLayout llCheckbox;
    @BindView(R.id.iv_checkbox)
    ImageView ivCheckbox;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    /**
     * Today's index in a Monday-first week, 1 to 7, set in initView and compared with each entry's
     * whatDay in getSignList.
     */
    private int today = 0;

    /**
     * True means the sign button goes through a rewarded video and asks for the double reward;
     * false signs directly without a video.
     */
    private boolean isCheck = true;

    /**
     * Ad loader created in initView and used by loadAd for every video request.
     */
    private TTAdNative mTTAdNative;

    /**
     * Ad slot code id that loadAd puts into every AdSlot it builds.
     */
    private String adCode = "YOUR_AD_CODE_ID";

    /**
     * Holds the ad between onRewardVideoAdLoad and onRewardVideoCached; cleared right after it is
     * shown, so each load shows at most once.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Keeps the download-started toast to one per active download; onIdle resets it.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Factory with an empty argument bundle; the fragment reads no arguments.
     */
    public static SignInFragment newInstance() {
        Bundle args = new Bundle();
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int contentViewId() {
        return R.layout.fragment_signin;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Without a logged-in user nothing is set up: no ad loader and no list request.
        if (KaWaApplication.user == null) return;

        TTAdManager ttAdManager = TTAdManagerHolder.get();

        // Lets the ad SDK request any runtime permissions it needs before ads are loaded.
        TTAdManagerHolder.get().requestPermissionIfNecessary(getContext());

        // Built on the application context; loadAd calls this loader for both sign-in videos and
        // task videos.
        mTTAdNative = ttAdManager.createAdNative(getContext().getApplicationContext());


        // 周一为第1天，周日为第7天
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. The chain below shifts it to
        // Monday = 1 … Sunday = 7, so Wednesday (4) gives today = 3 and Sunday (1) gives today =
        // 7.
        int zhou = calendar.get(Calendar.DAY_OF_WEEK);

        if (zhou == 1) {
            today = 7;
        } else if (zhou == 2) {
            today = 1;
        } else if (zhou == 3) {
            today = 2;
        } else if (zhou == 4) {
            today = 3;
        } else if (zhou == 5) {
            today = 4;
        } else if (zhou == 6) {
            today = 5;
        } else if (zhou == 7) {
            today = 6;
        }

        // Must run after today is set, because the response callback compares each entry's whatDay
        // with it.
        getSignList();
    }

    /**
     * Fetches the sign-in data and repaints the whole screen from it. The request is tagged with
     * the fragment, so OkGo can cancel it by that tag. doSign and doTask call this again after a
     * success to refresh the screen.
     */
    private void getSignList() {
        OkGo.<HttpResult<SignInModel>>get(Api.BASE_URL + "/sgin/simsSginInList")
                .tag(this)
                .execute(new JsonCallback<HttpResult<SignInModel>>(getContext()) {
                    @Override
                    public void onSuccess(Response<HttpResult<SignInModel>> response) {
                        Log.e("kw", response.body().toString());

                        // A missing body or an empty day list shows an error toast and leaves the
                        // existing views as they were.
                        if (response.body().data == null || response.body().data.sginLists == null || response.body().data.sginLists.size() == 0) {
                            TToast.show(getContext(), "数据错误");
                            return;
                        }

                        // 拿到财神币和对现
                        tvCaishenbi.setText(response.body().data.balance + "");
                        tvDuixian.setText("¥" + response.body().data.reappearance);

                        List<SginInListModel> sginlist = response.body().data.sginLists;
                        // Each entry lands in one of three branches: a past day, today already
                        // signed, or anything else (today unsigned or a future day). Because today
                        // is at most 7, day 7 can never be a past day, so the first branch has no
                        // day-7 case.
                        for (int i = 0; i < sginlist.size(); i++) {
                            // Past day: setLostDay marks it claimed or missed, with isToday false
                            // so the sign button is left alone. With today = 3, an unsigned entry
                            // for day 1 shows as missed.
                            if (sginlist.get(i).whatDay < today) {
                                if (sginlist.get(i).whatDay == 1) {
                                    setLostDay(tvDay1, tvDay1Title, sginlist.get(i).isSgin, false);
                                } else if (sginlist.get(i).whatDay == 2) {
                                    setLostDay(tvDay2, tvDay2Title, sginlist.get(i).isSgin, false);
                                } else if (sginlist.get(i).whatDay == 3) {
                                    setLostDay(tvDay3, tvDay3Title, sginlist.get(i).isSgin, false);
                                } else if (sginlist.get(i).whatDay == 4) {
                                    setLostDay(tvDay4, tvDay4Title, sginlist.get(i).isSgin, false);
                                } else if (sginlist.get(i).whatDay == 5) {
                                    setLostDay(tvDay5, tvDay5Title, sginlist.get(i).isSgin, false);
                                } else if (sginlist.get(i).whatDay == 6) {
                                    setLostDay(tvDay6, tvDay6Title, sginlist.get(i).isSgin, false);
                                }

                            } else if (sginlist.get(i).whatDay == today && sginlist.get(i).isSgin) {
                                // Today and already signed: same painting as a past day, but
                                // isToday true also switches the sign button to its finished state
                                // and hides the checkbox.
                                if (sginlist.get(i).whatDay == 1) {
                                    setLostDay(tvDay1, tvDay1Title, sginlist.get(i).isSgin, true);
                                } else if (sginlist.get(i).whatDay == 2) {
                                    setLostDay(tvDay2, tvDay2Title, sginlist.get(i).isSgin, true);
                                } else if (sginlist.get(i).whatDay == 3) {
                                    setLostDay(tvDay3, tvDay3Title, sginlist.get(i).isSgin, true);
                                } else if (sginlist.get(i).whatDay == 4) {
                                    setLostDay(tvDay4, tvDay4Title, sginlist.get(i).isSgin, true);
                                } else if (sginlist.get(i).whatDay == 5) {
                                    setLostDay(tvDay5, tvDay5Title, sginlist.get(i).isSgin, true);
                                } else if (sginlist.get(i).whatDay == 6) {
                                    setLostDay(tvDay6, tvDay6Title, sginlist.get(i).isSgin, true);
                                } else if (sginlist.get(i).whatDay == 7) {
                                    setLostDay(tvDay7, tvDay7Title, sginlist.get(i).isSgin, true);
                                }
                            } else {
                                // Today not yet signed, or a future day: the status text is hidden
                                // and the entry's reward is shown. With reward 20 on day 5, its
                                // label reads "+20财神币".
                                if (sginlist.get(i).whatDay == 1) {
                                    setDayCount(tvDay1, sginlist.get(i).reward, tvDay1Title, tvDay1Sign);
                                } else if (sginlist.get(i).whatDay == 2) {
                                    setDayCount(tvDay2, sginlist.get(i).reward, tvDay2Title, tvDay2Sign);
                                } else if (sginlist.get(i).whatDay == 3) {
                                    setDayCount(tvDay3, sginlist.get(i).reward, tvDay3Title, tvDay3Sign);
                                } else if (sginlist.get(i).whatDay == 4) {
                                    setDayCount(tvDay4, sginlist.get(i).reward, tvDay4Title, tvDay4Sign);
                                } else if (sginlist.get(i).whatDay == 5) {
                                    setDayCount(tvDay5, sginlist.get(i).reward, tvDay5Title, tvDay5Sign);
                                } else if (sginlist.get(i).whatDay == 6) {
                                    setDayCount(tvDay6, sginlist.get(i).reward, tvDay6Title, tvDay6Sign);
                                } else if (sginlist.get(i).whatDay == 7) {
                                    // Day 7 passes tvDay7 as both the status view and the reward
                                    // view, so setDayCount hides it and then sets the reward text
                                    // and shows it again. The net result is tvDay7 visible with
                                    // the reward.
                                    setDayCount(tvDay7, sginlist.get(i).reward, tvDay7Title, tvDay7);
                                }
                            }

                        }

                        // 拿到task任务列表
                        List<TaskModel> taskList = response.body().data.taskList;

                        // Both containers are cleared first so a refetch after signing or
                        // finishing a task does not add duplicate rows.
                        llXinrenrenwu.removeAllViews();
                        llMeirirenwu.removeAllViews();

                        // 添加item
                        for (int i = 0; i < taskList.size(); i++) {
                            TaskModel taskModel = taskList.get(i);
                            // A row is skipped only when it is a taskType 0 task with zero times
                            // left, so finished new-user tasks disappear. Other types are always
                            // added, even at zero, and setTaskLayout disables them instead.
                            if (taskModel.taskType != 0 || taskModel.taskSurplusTimes != 0) {
                                setTaskLayout(taskModel);
                            }
                        }

                        // The heading follows the container, so the new-user section vanishes
                        // entirely when every type-0 task was skipped.
                        int xinrenVisibility = llXinrenrenwu.getChildCount() == 0 ? View.GONE : View.VISIBLE;
                        tvXinrenrenwu.setVisibility(xinrenVisibility);
                        llXinrenrenwu.setVisibility(xinrenVisibility);
                    }
                });
    }

    /**
     * Inflates one task row, fills its icon and texts, wires its button, and appends it to the
     * container that matches its taskType.
     */
    private void setTaskLayout(TaskModel taskModel) {
        View v = getLayoutInflater().inflate(R.layout.task_list_item, null);

        ImageView ivIcon = v.findViewById(R.id.iv_icon);
        // Glide shows the placeholder drawable until the task image loads, or keeps it if loading
        // fails.
        Glide.with(getContext())
                .load(taskModel.image)
                .centerCrop()
                .placeholder(R.drawable.signin_logo_1)
                .into(ivIcon);

        RelativeLayout rlDoTask = v.findViewById(R.id.rl_do_task);
        // Only taskId 4 reacts to a tap: it loads a rewarded video carrying this task, so a
        // verified reward ends in doTask. Taps on other ids do nothing.
        rlDoTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (taskModel.taskId == 4) { // 观看视频
                    loadAd(taskModel);
                }
            }
        });

        // A non-zero-type task with no times left gets the greyed background and stops taking
        // taps. setClickable(false) has to come after setOnClickListener, because setting a
        // listener makes a view clickable again.
        if (taskModel.taskType == 1 && taskModel.taskSurplusTimes == 0) {
            rlDoTask.setBackgroundResource(R.drawable.signin_btn_bg_3);
            rlDoTask.setClickable(false);
        }

        TextView tvTaskName = v.findViewById(R.id.tv_task_name);
        TextView tvTaskDescribe = v.findViewById(R.id.tv_task_describe);
        TextView tvTaskReward = v.findViewById(R.id.tv_task_reward);
        TextView tvTime = v.findViewById(R.id.tv_time);

        tvTaskName.setText(taskModel.taskName);
        tvTaskDescribe.setText(taskModel.taskDescribe);
        tvTaskReward.setText("+" + taskModel.taskReward);
        // Remaining-times text; it is hidden below for type-0 rows, which have no daily count.
        tvTime.setText("今日还剩" + taskModel.taskSurplusTimes + "次");

        // Type 0 goes to the new-user container; every other type goes to the daily container.
        if (taskModel.taskType == 0) {
            tvTime.setVisibility(View.GONE);
            llXinrenrenwu.addView(v);
        } else {
            llMeirirenwu.addView(v);
        }
    }

    /**
     * Reports a finished task by id. Code 200 shows a success toast and refetches the list; any
     * other code shows the server's msg. It is called only after a verified video reward.
     */
    private void doTask(TaskModel taskModel) {
        OkGo.<HttpResult<String>>get(Api.BASE_URL + "/task/accomplishTask")
                .tag(this)
                .params("taskid", taskModel.taskId)
                .execute(new JsonCallback<HttpResult<String>>(getContext()){
                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {

                        if (response.body().code == 200) {
                            TToast.show(getContext(), "签到成功，奖励已发放");
                            getSignList();
                        } else {
                            TToast.show(getContext(), response.body().msg);
                        }



                    }

                    // No extra handling; the failure goes to JsonCallback's own onError.
                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Paints a day that is already past, or today after signing. A signed day is marked claimed,
     * an unsigned one missed, and in both cases the title badge is greyed.
     */
    private void setLostDay(TextView tvDay, TextView tvDayTitle, boolean isSgin, boolean isToday) {
        if (isSgin) {
            tvDay.setText("已领取");
            tvDay.setTextColor(Color.parseColor("#C97328"));

            if (isToday) {
                tvSign.setText("今日已完成签到");
                tvSign.setBackgroundResource(R.drawable.sign_bg_7);
                // Replaces tvSign's layout params with wrap-content and 10dp top / 15dp bottom
                // margins, converted with Utils.dp2px.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, Utils.dp2px(getContext(), 10), 0, Utils.dp2px(getContext(), 15));
                tvSign.setLayoutParams(layoutParams);

                // With the checkbox hidden, isCheck can no longer be toggled once today is signed.
                llCheckbox.setVisibility(View.GONE);
            }
        } else {
            tvDay.setText("已错过");
            tvDay.setTextColor(Color.parseColor("#999999"));
        }

        tvDayTitle.setBackground(getResources().getDrawable(R.drawable.sign_bg_2));
        tvDayTitle.setTextColor(Color.parseColor("#999999"));
    }

    /**
     * Paints a day still open: hides the status text, uses the highlighted badge, and shows the
     * reward label.
     */
    private void setDayCount(TextView tvDay, int reward, TextView tvDayTitle, TextView tvDaySign) {
        tvDay.setVisibility(View.GONE);
        tvDayTitle.setBackground(getResources().getDrawable(R.drawable.sign_bg_5));
        tvDayTitle.setTextColor(Color.parseColor("#ffffff"));
        tvDaySign.setText("+" + reward + "财神币");
        tvDaySign.setVisibility(View.VISIBLE);
    }


    /*******************
     * 广告相关
     ***********************************************************************************************************************************************************************************************************************************************/

    /**
     * 加载广告
     */
    private void loadAd(Object taskModel) {
        // 创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCode)
                .build();

        // The argument is either Boolean true from the sign button or a TaskModel from a task row;
        // the listener keeps it and onRewardVerify checks its type. Loading is asynchronous:
        // onRewardVideoAdLoad stores the ad and attaches listeners, then onRewardVideoCached shows
        // it.
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load failure logs the SDK's code and message and shows the message as a toast;
                // no sign-in or task request is sent.
                Log.e(TAG, "Callback --> onError: " + i + ", " + String.valueOf(s));
                TToast.show(getContext(), s);
            }

            @Override
            public void onRewardVideoCached() {
                Log.e(TAG, "Callback --> onRewardVideoCached");
                // Shows the stored ad once and clears the field. If the cached callback arrives
                // with no stored ad, the user is asked to load one first.
                if (mttRewardVideoAd != null) {
                    // 在获取到广告后展示
                    mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    mttRewardVideoAd = null;
                } else {
                    TToast.show(getContext(), "请先加载广告");
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");

                // Stored before the listeners are attached so the later cached callback finds the
                // ad to show.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> rewardVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> rewardVideoAd complete");

                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "Callback --> rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String error) {

                        String errorMsg = "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + code + " errorMsg:" + error;
                        Log.e(TAG, "Callback --> " + errorMsg);
                        // Nothing is sent unless the SDK verifies the reward. A Boolean argument
                        // leads to doSign(true); only its type is checked, never its value.
                        // Anything else is cast to TaskModel for doTask.
                        if (!rewardVerify) {
                            return;
                        }
                        if (taskModel instanceof Boolean) {
                            doSign(true);
                        } else {
                            doTask((TaskModel) taskModel);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
                        TToast.show(getContext(), "视频播放失败");
                    }
                });
                // 设置下载监听，用于监听下载进度变化
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Back to idle, so the next active download shows its toast again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // The first progress callback shows the toast, and later ones only log
                        // until onIdle clears the flag.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            TToast.show(getContext(), "下载中，点击下载区域暂停", Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        // Paused, failed, finished and installed states each show a long toast
                        // every time they fire, with no flag.
                        TToast.show(getContext(), "下载暂停，点击下载区域继续", Toast.LENGTH_LONG);

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(getContext(), "下载失败，点击下载区域重新下载", Toast.LENGTH_LONG);

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(getContext(), "下载完成，点击下载区域重新下载", Toast.LENGTH_LONG);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                        TToast.show(getContext(), "安装完成，点击下载区域打开", Toast.LENGTH_LONG);

                    }
                });
            }
        });
    }

    /**
     * Records today's sign-in, sending isDouble as a request parameter. Code 200 shows a toast and
     * refetches the list so the day cells and the button update. Other codes show nothing, unlike
     * doTask.
     */
    private void doSign(boolean isDouble) {
        OkGo.<HttpResult<String>>get(Api.BASE_URL + "/sgin/simsSginInRecord")
                .tag(this)
                .params("isDouble", isDouble)
                .execute(new JsonCallback<HttpResult<String>>(getContext()) {

                    @Override
                    public void onSuccess(Response<HttpResult<String>> response) {
                        if (response.body().code == 200) {
                            TToast.show(getContext(), "签到成功，奖励已发放");
                            getSignList();
                        }
                    }

                    @Override
                    public void onError(Response<HttpResult<String>> response) {
                        // Failures are left to JsonCallback's onError.
                        super.onError(response);
                    }
                });
    }

    /**
     * Click handler for the checkbox row and the sign button, both routed through isCheck.
     */
    @OnClick({R.id.tv_sign, R.id.ll_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_checkbox:

                // Flips the mode. From isCheck true, one tap shows the plain label and unchecked
                // icon and sets isCheck to false; the next tap restores the video label and
                // checked icon.
                if (isCheck) {

                    tvSign.setText("领财神币");
                    ivCheckbox.setBackgroundResource(R.drawable.sign_checkbox_no_check);
                } else {
                    tvSign.setText("看视频领双倍财神币");
                    ivCheckbox.setBackgroundResource(R.drawable.sign_checkbox_check);
                }
                isCheck = !isCheck;
                break;
            case R.id.tv_sign:
                // Checked: play a rewarded video, and sign with the double flag once the reward is
                // verified. Unchecked: sign right away without the double reward.
                if (isCheck) {
                    // 播放广告
                    loadAd(true);
                } else {
                    doSign(false);
                }
                break;
        }
    }
}
