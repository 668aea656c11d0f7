/*
 * Demo screen that binds a sample user into its layout and wires two buttons. The text button asks
 * ExamplePresenter to fetch, which writes a fixed text back through showTxt and sends the SMS
 * request. The goods button opens a custom AlertDialog whose confirm action starts
 * ListExampleActivity. Of the contract methods only showTxt does anything; the list methods are
 * empty here.
 */
package com.zalderel.base.example.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalderel.base.R;
import com.zalderel.base.activity.BaseActivity;
import com.zalderel.base.databinding.ActivityExampleBinding;
import com.zalderel.base.example.bean.ListExampleBean;
import com.zalderel.base.example.bean.UserBean;
import com.zalderel.base.example.contract.IExampleContract;
import com.zalderel.base.example.viewmodel.ExamplePresenter;
import com.zalderel.base.widget.AlertDialog;

import java.util.List;

public class ExampleActivity extends BaseActivity<IExampleContract, ActivityExampleBinding, ExamplePresenter>
        implements IExampleContract {

    private TextView txtContent;

    @Override
    protected void initLayout() {
        super.initLayout();
        // Runs after super.initLayout() so the base setup is done before the binding gets its
        // user.
        dataBinding.setUser(new UserBean("小莉丝", 23));
    }

    @Override
    public void doInit(Bundle savedInstanceState) {
        // txtContent must be found here before showTxt is called, since showTxt writes to it
        // directly.
        txtContent = findViewById(R.id.txt_content);

        titleView.setTitle("ceshi");
        findViewById(R.id.get_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.fetch();
            }
        });
        findViewById(R.id.goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog cannot be dismissed by touching outside it; the cancel listener does
                // nothing extra, and confirm opens the list screen.
                new AlertDialog.Builder(ExampleActivity.this)
                        .cancelTouchout(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new AlertDialog.Builder.OnClickListener() {
                            @Override
                            public void onClick(View v, View editText) {
                                Intent intent = new Intent(ExampleActivity.this, ListExampleActivity.class);
                                startActivity(intent);
                            }
                        }).setContainer(new AlertDialog.Builder.AddChildViewListener() {
                    @Override
                    public View addChilview(Context context) {
                        TextView txt = new TextView(context);
                        txt.setId(R.id.edit_text);
                        txt.setText("内容填充+自定义弹窗");
                        return txt;
                    }
                }).build().show();
            }
        });
    }

    @Override
    public void showTxt(String txt) {
        txtContent.setText(txt);
    }

    @Override
    public void setDatas(List<ListExampleBean> datas) {

    }

    @Override
    public void addDatas(List<ListExampleBean> datas) {

    }

}
