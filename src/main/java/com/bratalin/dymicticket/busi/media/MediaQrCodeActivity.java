/*
 * Shows a QR code for a media record passed in by start, with a tip text chosen by the record's
 * status.
 */
package com.bratalin.dymicticket.busi.media;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.bratalin.dymicticket.R;
import com.bratalin.dymicticket.databinding.ActivityMediaQrcodeBinding;
import com.bratalin.dymicticket.resp.media.MediaAuditResp;
import com.bratalin.dymicticket.util.QRCodeUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class MediaQrCodeActivity extends BaseActivity<ActivityMediaQrcodeBinding, BaseViewModel> {
    @Override
    protected String setTitle() {
        return getString(R.string.media_audit_qrcode_title);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_media_qrcode;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Expects the record that start put under the media extra; it must be present.
        MediaAuditResp serializableExtra = (MediaAuditResp) getIntent().getSerializableExtra("media");
        // The QR payload is a scene parameter plus the record id, drawn as a 160 by 160 bitmap.
        String content = "scene=meidaCardShow&id=" + serializableExtra.id;
        Bitmap qrCode = QRCodeUtil.createImage(content, 160, 160, null);
        binding.ivQrcode.setImageBitmap(qrCode);
        int status = serializableExtra.status;
        // Only statuses 2 and 4 set a tip; any other status leaves the layout's own text in place.
        switch (status) {
            case 2://已批准
                binding.tvTips.setText(R.string.media_qrcode_approve);
                break;
            case 4://领取
                binding.tvTips.setText(R.string.media_qrcode_received);
                break;
        }
    }


    public static void start(Context mContext, MediaAuditResp mediaAuditResp) {
        Intent intent = new Intent(mContext, MediaQrCodeActivity.class);
        intent.putExtra("media", mediaAuditResp);
        mContext.startActivity(intent);
    }
}
