/*
 * Shows the password list screen, with a row of categories above a list of password cards. On
 * setup it registers for EventBus refresh events, reads the categories from DataHelper, shows
 * them, loads the cards of the first category, and runs a VestUtil check that may open a notice
 * dialog. Tapping a category marks it as the only checked entry in the shared category list and
 * reloads its cards. Both lists reuse one adapter each: the first call creates it and later calls
 * swap in the new data. Card titles are stored encrypted and decrypted only for display. A tapped
 * card opens AddPasswordFragment with that entry.
 */
package com.ji.jishiben.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.adapter.BaseAdapterHelper;
import com.classic.adapter.CommonRecyclerAdapter;
import com.hh.baselibrary.util.VestUtil;
import com.hh.baselibrary.util.ViewUtil;
import com.hh.baselibrary.weight.SpacesItemDecoration;
import com.ji.jishiben.R;
import com.ji.jishiben.data.DataHelper;
import com.ji.jishiben.data.EventClass;
import com.ji.jishiben.data.bean.ClassesBean;
import com.ji.jishiben.data.bean.PasswordBean;
import com.ji.jishiben.util.Cryptography;
import com.ji.jishiben.view.BaseUI;
import com.ji.jishiben.view.dialog.IndexNoticeDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LuckListInfoFragment extends BaseUI.MyFragment {

    @BindView(R.id.include_toolbar)
    View include_toolbar;
    @BindView(R.id.typeRecyclerView)
    RecyclerView typeRecyclerView;
    @BindView(R.id.cardRecyclerView)
    RecyclerView cardRecyclerView;
    @BindView(R.id.moreBtn)
    View moreBtn;
    @BindView(R.id.emptyView)
    View emptyView;

    private CommonRecyclerAdapter<ClassesBean> classesAdapter;
    private CommonRecyclerAdapter<PasswordBean> mPasswordBeanAdapter;

    /**
     * The same list the category adapter holds; the click handler changes isCheck on its items in
     * place, and onDataRefresh reads those flags to find the current category.
     */
    private List<ClassesBean> classesData;

    public static LuckListInfoFragment newInstance() {
        return new LuckListInfoFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void onFirstLoadData() {


    }

    @Override
    public void onStart() {
        super.onStart();
        // KITKAT_WATCH is API 20, where View.requestApplyInsets first exists; each time the
        // fragment starts, the toolbar asks the system to send window insets to it again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            include_toolbar.requestApplyInsets();
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in initView, so the fragment gets no more events once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(View mContentView) {
        EventBus.getDefault().register(this);
        setSwipeBackEnable(false);
        moreBtn.setVisibility(View.VISIBLE);
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        cardRecyclerView.addItemDecoration(new SpacesItemDecoration(LinearLayoutManager.VERTICAL, ViewUtil.dip2px(context, 10), false));

        classesData = DataHelper.getInstance().getClassesList();
        showClassesList(classesData);
        // Index 0 is read without a check, so the category list is expected to hold at least one
        // entry here.
        getPasswords(classesData.get(0).name);//默认加载第一个
        checkVest();

    }

    /**
     * 检测是否需要弹出网页提示框
     */
    private void checkVest() {
        new VestUtil(new VestUtil.OnVestListener() {
            @Override
            public void toH5(String url) {
                // Posting to the toolbar's queue makes the dialog open on the view's UI thread,
                // whatever thread the callback arrives on.
                include_toolbar.post(new Runnable() {
                    @Override
                    public void run() {
                        new IndexNoticeDialog(context, url).show();
                    }
                });
            }

            @Override
            public void toMainActivity() {
            }
        }).startVestCheck();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataRefresh(EventClass.IndexDataEvent data) {
        // Type 0 rebuilds both lists from storage. Any other type keeps the categories and reloads
        // only the cards of the checked one.
        if (data.eventType == 0) {//全部数据刷新
            classesData = DataHelper.getInstance().getClassesList();
            showClassesList(classesData);
            getPasswords(classesData.get(0).name);//默认加载第一个
        } else {
            if (classesData != null) {
                for (ClassesBean bean : classesData) {
                    // Only entries flagged by a category tap count. If none is checked, the card
                    // list stays as it is.
                    if (bean.isCheck) {
                        onCheckClasses(bean.name);
                    }
                }

            }

        }

    }

    @OnClick({R.id.addCardBtn, R.id.moreBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addCardBtn:
                start(AddPasswordFragment.newInstance());
                break;
            case R.id.moreBtn:
                start(SetInfoFragment.newInstance());
                break;
        }
    }

    private void showClassesList(List<ClassesBean> beans) {
        // The adapter is built once and attached to the RecyclerView; later calls, including the
        // one from the item click handler, only replace its data.
        if (classesAdapter == null) {
            classesAdapter = new CommonRecyclerAdapter<ClassesBean>(context, R.layout.item_classes_classes_recycler, beans) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, ClassesBean item, int position) {
                    TextView classesTv = helper.getView(R.id.classesTv);
                    classesTv.setText(item.name);
                    if (item.isCheck) {
                        classesTv.setBackgroundResource(R.color.white);
                        classesTv.setTextColor(ContextCompat.getColor(context, R.color.red));
                    } else {
                        classesTv.setBackgroundResource(R.color.baseMainBg);
                        classesTv.setTextColor(ContextCompat.getColor(context, R.color.baseTextColor87));
                    }
                    // Clears every flag before setting the tapped one, so at most one category
                    // shows the white/red checked style after the list is drawn again.
                    helper.setOnClickListener(R.id.classesTv, v -> {
                        for (ClassesBean bean : classesData) {
                            bean.isCheck = false;
                        }
                        item.isCheck = true;
                        onCheckClasses(item.name);
                        // Passing classesData sends it through replaceAll, so every row is bound
                        // again with the updated isCheck flags.
                        showClassesList(classesData);
                    });

                }
            };
            typeRecyclerView.setAdapter(classesAdapter);
        } else {
            classesAdapter.replaceAll(beans);
        }

    }


    //选中某个分类
    private void onCheckClasses(String name) {
        getPasswords(name);
    }

    private void getPasswords(String name) {
        // A null or empty name leaves the card list and the empty view as they were.
        if (TextUtils.isEmpty(name)) {
            return;
        } else {
            // Stored category names are matched in encrypted form, so the name is encrypted before
            // the lookup rather than decrypting each stored record.
            List<PasswordBean> mPasswordBeans = DataHelper.getInstance().getPasswordBeanByClassesName(Cryptography.DES3Encrypt(name));
            showPasswords(mPasswordBeans);
        }

    }

    private void showPasswords(List<PasswordBean> mPasswordBeans) {
        // The empty view shows for both a null and a zero-size result. The adapter is still given
        // the same list.
        if (mPasswordBeans == null || mPasswordBeans.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        if (mPasswordBeanAdapter == null) {
            mPasswordBeanAdapter = new CommonRecyclerAdapter<PasswordBean>(context, R.layout.item_index_password_recycler, mPasswordBeans) {
                @Override
                public void onUpdate(BaseAdapterHelper helper, PasswordBean item, int position) {
                    // Titles are kept encrypted in the beans and decrypted only when bound to the
                    // row.
                    helper.setText(R.id.nameTv, Cryptography.DES3Decrypt(item.title));
                    helper.setOnClickListener(R.id.rootView, v -> {
                        AddPasswordFragment fragment = AddPasswordFragment.newInstance();
                        Bundle bundle = new Bundle();
                        // The tapped entry goes to AddPasswordFragment as the serializable
                        // argument "bean".
                        bundle.putSerializable("bean", item);
                        fragment.setArguments(bundle);
                        start(fragment);
                    });

                }
            };
            cardRecyclerView.setAdapter(mPasswordBeanAdapter);
        } else {
            mPasswordBeanAdapter.replaceAll(mPasswordBeans);
        }

    }

    @Override
    protected String setTitle() {
        return "我的密码";
    }
}
