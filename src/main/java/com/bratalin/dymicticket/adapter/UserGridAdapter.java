/*
 * Fills a grid of menu tiles from integer codes and gives each tile an icon and a label. The host
 * supplies the list of codes. convert maps each code through a switch to a drawable and a string
 * resource, so the set and order of tiles follow that list alone.
 */
package com.bratalin.dymicticket.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratalin.dymicticket.R;

/**
 * Items are plain Integer codes; the adapter holds no other state.
 */
public class UserGridAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public UserGridAdapter() {
        super(R.layout.user_grid_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer integer) {
        TextView textView = holder.getView(R.id.text);
        ImageView imageView = holder.getView(R.id.image);

        // Codes with no case, such as 5 or 6, change neither view, so a reused tile keeps the icon
        // and text from its previous binding.
        switch (integer) {
            // Codes 11 to 18 come first and the rest follow in no numeric order. The order has no
            // effect because every case ends in break.
            case 11:
                imageView.setImageResource(R.drawable.icon_me_true_info);
                textView.setText(getContext().getString(R.string.buy_users));
                break;
            case 12:
                imageView.setImageResource(R.drawable.icon_me_jobcard);
                // Passing the resource id straight to setText shows the same text as resolving it
                // through getContext().getString, as the other cases do.
                textView.setText(R.string.my_work_permit);
                break;
            case 13:
                // Code 13 shares this icon with code 2, and code 3 shares its icon with code 8, so
                // only the label tells those tiles apart.
                imageView.setImageResource(R.drawable.icon_manager_ziliao);
                textView.setText(R.string.my_application);
                break;
            case 14:
                imageView.setImageResource(R.drawable.icon_me_info);
                textView.setText(getContext().getString(R.string.user_data));
                break;
            case 15:
                imageView.setImageResource(R.drawable.icon_me_faq);
                textView.setText(getContext().getString(R.string.us_faq));
                break;
            case 16:
                imageView.setImageResource(R.drawable.icon_me_kefu);
                textView.setText(getContext().getString(R.string.service));
                break;
            case 17:
                imageView.setImageResource(R.drawable.icon_me_collect);
                textView.setText(getContext().getString(R.string.collect_folder));
                break;
            case 18:
                imageView.setImageResource(R.drawable.icon_me_aboat);
                textView.setText(getContext().getString(R.string.about_us));
                break;
            case 1:
                imageView.setImageResource(R.drawable.icon_manager_shenhe);
                textView.setText(getContext().getString(R.string.exhibitor_check));
                break;
            case 2:
                imageView.setImageResource(R.drawable.icon_manager_ziliao);
                textView.setText(getContext().getString(R.string.exhibitor_data_manager));
                break;
            case 4:
                imageView.setImageResource(R.drawable.icon_manager_fangyi);
                textView.setText(getContext().getString(R.string.epidemic_audit));
                break;
            case 3:
                imageView.setImageResource(R.drawable.icon_manager_teding);
                textView.setText(getContext().getString(R.string.entrace_teding));
                break;
            case 19:
                imageView.setImageResource(R.drawable.icon_manager_check_off);
                textView.setText(getContext().getString(R.string.exhibitor_product_check_off));
                break;
            case 7:
                imageView.setImageResource(R.drawable.icon_exhibition_child_account);
                textView.setText(getContext().getString(R.string.child_account_manager));
                break;
            case 9:
                imageView.setImageResource(R.drawable.icon_exhibition_duihuan);
                textView.setText(getContext().getString(R.string.coupon_manager));
                break;
            case 8:
                imageView.setImageResource(R.drawable.icon_manager_teding);
                textView.setText(getContext().getString(R.string.exhibit_user));
                break;
            case 22:
                imageView.setImageResource(R.drawable.icon_exhibition_group);
                textView.setText(getContext().getString(R.string.group_ticket));
                break;
            // Like codes 12 and 13, this case sets the label by resource id.
            case 10:
                imageView.setImageResource(R.drawable.icon_exhibition_mdy_pwd);
                textView.setText(R.string.mdy_exhibitor_pass);
                break;
            // Codes 20 and 21 come last, even though they are lower than 22 above.
            case 20:
                imageView.setImageResource(R.drawable.icon_user_receive_address);
                textView.setText(getContext().getString(R.string.receive_address));
                break;
            case 21:
                imageView.setImageResource(R.drawable.icon_user_invoice);
                textView.setText(getContext().getString(R.string.apply_invoice));
                break;
        }
    }
}
