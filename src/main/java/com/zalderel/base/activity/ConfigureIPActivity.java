/*
 * Lets the user pick or enter the server address the app talks to. doInit lists two built-in
 * addresses followed by those saved under the preference key "sp_ip_port", one tappable row each.
 * Tapping a row, or submitting a typed address, goes through resetIP, which rebuilds
 * CommonConfig.SERVER_URL, asks RetrofitBuilder to set its base URL and starts the app's launch
 * activity. Only the submit path also saves the address, clears the login header and posts a
 * "login_broad" event.
 */
package com.zalderel.base.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.zalderel.base.Ipage.IBaseContract;
import com.zalderel.base.R;
import com.zalderel.base.bean.IPAndPortBean;
import com.zalderel.base.common.CommonConfig;
import com.zalderel.base.net.BaseResult;
import com.zalderel.base.net.RetrofitBuilder;
import com.zalderel.base.presenter.BaseViewModel;
import com.zalderel.base.utils.CommonUtils;
import com.zalderel.base.utils.PreferencesUtils;
import com.zalderel.base.utils.StringUtil;
import com.zalderel.base.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * API地址设置
 */
public class ConfigureIPActivity extends BaseActivity<IBaseContract, ViewDataBinding, BaseViewModel<IBaseContract>> {
    private EditText configureIp;//ip地址
    private EditText configurePort;//port端口号
    private EditText configureDesc;//描述
    private Button configureLoad;//提交
    private LinearLayout configContainer;//地址容器
    /**
     * Built-in entries are added first and saved ones after them, so the row order on screen
     * follows this list.
     */
    private final List<IPAndPortBean> ips = new ArrayList<>();//地址集合

    @Override
    public int getLayoutId() {
        return R.layout.activity_configuerip;
    }

    @Override
    protected void initLayout() {
        super.initLayout();

        configureIp = findViewById(R.id.configure_ip);
        configurePort = findViewById(R.id.configure_port);
        configureDesc = findViewById(R.id.configureDesc);
        configureLoad = findViewById(R.id.configure_load);
        configContainer = findViewById(R.id.config_container);
    }

    @Override
    public void doInit(Bundle savedInstanceState) {
        titleView.setTitle("请选择加载-服务器地址");
        titleView.setLeftBtnVisable(View.GONE);
        ips.add(new IPAndPortBean("testapi.server.example", "", "测试环境"));
        ips.add(new IPAndPortBean("api.server.example", "", "生产环境", true));
        //获取已保存的地址
        for (Object ipAndPortBean : PreferencesUtils.getListObject(this, "sp_ip_port")) {
            ips.add((IPAndPortBean) ipAndPortBean);
        }
        //将地址设置到界面上
        for (IPAndPortBean ip : ips) {
            TextView textView = new TextView(this);
            textView.setText(ip.toString());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //更改地址
                    resetIP(ip.getIp(), ip.getPort(), ip.isHttps());
                    finish();
                }
            });
            // Each row is 40dp tall, converted to pixels for the layout params. The bottom margin
            // of 2 is in pixels and separates the rows.
            int height = CommonUtils.dip2px(ConfigureIPActivity.this, 40);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, height);
            params.setMargins(0, 0, 0, 2);
            configContainer.addView(textView, params);
        }
        configureLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ip = configureIp.getText().toString();
                String port = configurePort.getText().toString();
                String desc = configureDesc.getText().toString();
                // An empty IP shows a toast and returns before anything is stored or changed. Port
                // and description may be empty.
                if (StringUtil.isEmpty(ip)) {
                    DialogUtils.showToast("IP地址不能为空");
                    return;
                } else {
                    //存储将要更改的地址
                    PreferencesUtils.putObject(ConfigureIPActivity.this, "sp_ip_port", new IPAndPortBean(ip, port, desc));
                }
                // Typed addresses always use http because false is passed here.
                resetIP(ip, port, false);
                //清空登录数据
                RetrofitBuilder.getInstance().clearLoginHeader();
                //通知界面刷新
                mEventBus.post(new BaseResult<>("login_broad"));

                Toast.makeText(ConfigureIPActivity.this, "更新成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * 处理请求地址，重启APP
     */
    private void resetIP(String ip, String port, boolean isHttps) {
        if (StringUtil.isEmpty(port)) {
            CommonConfig.SERVER_URL = (isHttps ? "https://" : "http://") + ip + "/";
        } else {
            CommonConfig.SERVER_URL = (isHttps ? "https://" : "http://") + ip + ":" + port + "/";
        }
        // 重新设置Retrofit的BaseUrl
        RetrofitBuilder.getInstance().setBaseUrl();

        Context ctx = ConfigureIPActivity.this.getBaseContext();
        PackageManager pkgMgr = ctx.getPackageManager();
        Intent mainIntent = pkgMgr.getLaunchIntentForPackage(ctx.getPackageName());
        // With CLEAR_TOP, if the launch activity is already in the task, the activities above it
        // are closed, including this one, instead of a new copy being stacked on top.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.putExtra("CHANNEL", true);
        mainIntent.setAction(Intent.ACTION_MAIN);
        startActivity(mainIntent);
    }
}
