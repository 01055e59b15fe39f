/*
 * Offers four options, numbered 1 to 4, in a drop-down that highlights the current one and reports
 * a tap through OnSelectedListener. type starts from the constructor. setColorAndBg restyles all
 * four views from it, so it must run after the views are found in onCreate. Each tap sets type,
 * restyles, dismisses, then calls the listener with the new number.
 */
package com.bratalin.dymicticket.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bratalin.dymicticket.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class EpidemicChangeDropMenu extends PartShadowPopupView {
    /**
     * Selected option: 1 tvVaccine, 2 tvCode, 3 tvRoute, 4 tvHesuan, as each click handler sets
     * it; a value outside 1 to 4 leaves every option unselected.
     */
    private int type  =1;
    private TextView tvVaccine;
    private TextView tvCode;
    private TextView tvHesuan;
    private TextView tvRoute;
    public EpidemicChangeDropMenu(@NonNull Context context,int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.epidemic_change;
    }


    public interface OnSelectedListener {
        void select(int type);
    }

    /**
     * Public and may be null; each click handler checks it before calling select.
     */
    public OnSelectedListener mOnSelectedListener;

    public void setmOnSelectedListener(OnSelectedListener mOnSelectedListener) {
        this.mOnSelectedListener = mOnSelectedListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        tvVaccine = findViewById(R.id.tv_vaccine);
        tvCode = findViewById(R.id.tv_code);
        tvRoute = findViewById(R.id.tv_route_card);
        tvHesuan = findViewById(R.id.tv_hesuan);
        setColorAndBg();
        tvVaccine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same four steps repeat for each option, each with its own number.
                type = 1;
                setColorAndBg();
                dismiss();
                if(mOnSelectedListener!=null){
                    mOnSelectedListener.select(type);
                }
            }
        });
        tvCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                setColorAndBg();
                dismiss();
                if(mOnSelectedListener!=null){
                    mOnSelectedListener.select(type);
                }
            }
        });
        tvRoute.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                setColorAndBg();
                dismiss();
                if(mOnSelectedListener!=null){
                    mOnSelectedListener.select(type);
                }
            }
        });
        tvHesuan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                setColorAndBg();
                dismiss();
                if(mOnSelectedListener!=null){
                    mOnSelectedListener.select(type);
                }
            }
        });

    }

    /**
     * Gives each view the selected background and text color when its number equals type, and the
     * plain style otherwise. For any type from 1 to 4, exactly one option looks chosen.
     */
    private void setColorAndBg() {
        tvVaccine.setBackgroundResource(type==1?R.drawable.bg_mian_b1_r2:R.drawable.bg_shape_f7f7f7_r_2);
        tvCode.setBackgroundResource(type==2?R.drawable.bg_mian_b1_r2:R.drawable.bg_shape_f7f7f7_r_2);
        tvRoute.setBackgroundResource(type==3?R.drawable.bg_mian_b1_r2:R.drawable.bg_shape_f7f7f7_r_2);
        tvHesuan.setBackgroundResource(type==4?R.drawable.bg_mian_b1_r2:R.drawable.bg_shape_f7f7f7_r_2);
        tvVaccine.setTextColor(type==1?0xFF30118D:0xFF999999);
        tvCode.setTextColor(type==2?0xFF30118D:0xFF999999);
        tvRoute.setTextColor(type==3?0xFF30118D:0xFF999999);
        tvHesuan.setTextColor(type==4?0xFF30118D:0xFF999999);
    }
}
