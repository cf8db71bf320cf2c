/*
 * Builds a full-screen popup for contacting one staff member by mobile call, message or landline
 * call, with an IM entry kept hidden. setUsersEntity or setUserInfo stores a UsersEntity and fills
 * the models list with three labelled StaffConnectionModel entries, one each for landline, mobile
 * and message. getPopupWindow then inflates the layout and reads the phone numbers from that
 * stored entity. It disables and shades each channel whose number is empty or the placeholder
 * "未设置", and wires the buttons. Clicks hand the relevant number to the callback registered through
 * the matching onXxxClickListener method, so callers must set the user and register callbacks
 * before showing the popup.
 */
package com.belrivik.hybrid.platform.staff;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrivik.hybrid.platform.core.bean.UsersEntity;
import com.belrivik.hybrid.platform.core.utils.LangUtils;

import java.util.ArrayList;
import java.util.List;

//联系人快速联系弹框
public class StaffConnectionPop extends PopupWindow{

    private Context ctx;
    private LayoutInflater inflater;
    private View popupView;
    private ItemClickListener listener;
    /**
     * Channel entries built by setUsersEntity or setUserInfo, where value 0 marks mobile, 1
     * message and 2 landline. Only setUserInfo and setOnDismissListener clear it, so each
     * setUsersEntity call appends three more entries to whatever is already there.
     */
    private List<StaffConnectionModel> models;
    private cellPhoneClickListener cellphonelistener;
    private msgClickListener msglistener;
    private telPhoneClickListener telphonelistener;
    private iMClickListener imlistener;

    private GradientDrawable myGrad;

    private TextView tvPersonName,tvCancel;
    private View viewCellphone;
    private ImageView viewMsg, viewTelphone,viewIm;
    private RelativeLayout rlQuickControl,rl_cellphone,rl_msg,rl_telphone,rl_Im;

    /**
     * Numbers read from usersEntity. getPopupWindow reads them again, and the click callbacks
     * receive whatever these fields hold at click time.
     */
    private String telPhone;
    private String cellphone;

    private UsersEntity usersEntity;

    private int type;


    /**
     * Only prepares the inflater and an empty model list. No content view exists until
     * getPopupWindow runs.
     */
    public StaffConnectionPop(Context ctx) {
        super(ctx);
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
        models = new ArrayList<>();
    }

    /**
     * Besides storing the listener, this clears the channel models. The clear happens when the
     * listener is registered, not each time the popup is dismissed.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        models.clear();
    }

    /**
     * Returns a new full-size translucent white overlay on every call. It is added over a disabled
     * channel's row so that row looks greyed out.
     */
    private View shadeView(){
        View view = new View(ctx);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.parseColor("#B3FFFFFF"));
        return view;
    }

    public UsersEntity getUsersEntity() {
        return usersEntity;
    }

    /**
     * Builds entries in landline, mobile, message order, appending to models without clearing it
     * first. A number counts as present only when it is non-empty and not "未设置". An absent channel
     * still gets an entry with only its name and value. The argument must not be null, because
     * getOfficeTel is called on it at once.
     */
    public void setUsersEntity(UsersEntity usersEntity) {
        this.usersEntity = new UsersEntity();
        this.usersEntity = usersEntity;
        this.cellphone = "";
        this.telPhone = "";
        this.telPhone = this.usersEntity.getOfficeTel();
        if (!TextUtils.isEmpty(telPhone) && !telPhone.equals("未设置")) {
            StaffConnectionModel constact = new StaffConnectionModel();
            constact.setName(LangUtils.getNewLangValue( "Staff_Landline",ctx.getString( R.string.Staff_Landline)));
            constact.setValue(2);
            constact.setTelPhone(telPhone);
            models.add(constact);
        } else {
            StaffConnectionModel constact = new StaffConnectionModel();
            constact.setName(LangUtils.getNewLangValue( "Staff_Landline",ctx.getString( R.string.Staff_Landline)));
            constact.setValue(2);
            models.add(constact);
        }
        this.cellphone = this.usersEntity.getMobilePhone();
        if (!TextUtils.isEmpty(cellphone) && !cellphone.equals("未设置")) {
            StaffConnectionModel constac1 = new StaffConnectionModel();
            constac1.setName(LangUtils.getNewLangValue( "Staff_MobilePhone",ctx.getString( R.string.Staff_MobilePhone)));
            constac1.setValue(0);
            constac1.setCellPhone(cellphone);
            models.add(constac1);

            StaffConnectionModel constac2 = new StaffConnectionModel();
            constac2.setName(LangUtils.getNewLangValue( "Staff_Message",ctx.getString( R.string.Staff_Message)));
            constac2.setValue(1);
            constac1.setCellPhone(cellphone);
            models.add(constac2);
        } else {
            StaffConnectionModel constac1 = new StaffConnectionModel();
            constac1.setName(LangUtils.getNewLangValue( "Staff_MobilePhone",ctx.getString( R.string.Staff_MobilePhone)));
            constac1.setValue(0);
            models.add(constac1);

            StaffConnectionModel constac2 = new StaffConnectionModel();
            constac2.setName(LangUtils.getNewLangValue( "Staff_Message",ctx.getString( R.string.Staff_Message)));
            constac2.setValue(1);
            models.add(constac2);
        }
    }

    /**
     * Takes the same input as setUsersEntity, but clears models first and orders entries mobile,
     * message, landline. Example: with an empty office tel, the list still holds three entries
     * with values 0, 1 and 2, and the landline entry carries no number.
     */
    public void setUserInfo(UsersEntity usersEntity) {
        models.clear();
        this.usersEntity = new UsersEntity();
        this.usersEntity = usersEntity;
        this.cellphone = "";
        this.telPhone = "";
        this.telPhone = this.usersEntity.getOfficeTel();
        this.cellphone = this.usersEntity.getMobilePhone();
        if (!TextUtils.isEmpty(cellphone) && !cellphone.equals("未设置")) {
            StaffConnectionModel constac1 = new StaffConnectionModel();
            constac1.setName(LangUtils.getNewLangValue( "Staff_MobilePhone",ctx.getString( R.string.Staff_MobilePhone)));
            constac1.setValue(0);
            constac1.setCellPhone(cellphone);
            models.add(constac1);

            StaffConnectionModel constac2 = new StaffConnectionModel();
            constac2.setName(LangUtils.getNewLangValue( "Staff_Message",ctx.getString( R.string.Staff_Message)));
            constac2.setValue(1);
            constac1.setCellPhone(cellphone);
            models.add(constac2);
        } else {
            StaffConnectionModel constac1 = new StaffConnectionModel();
            constac1.setName(LangUtils.getNewLangValue( "Staff_MobilePhone",ctx.getString( R.string.Staff_MobilePhone)));
            constac1.setValue(0);
            models.add(constac1);

            StaffConnectionModel constac2 = new StaffConnectionModel();
            constac2.setName(LangUtils.getNewLangValue( "Staff_Message",ctx.getString( R.string.Staff_Message)));
            constac2.setValue(1);
            models.add(constac2);
        }

        if (!TextUtils.isEmpty(telPhone)  && !telPhone.equals("未设置")) {
            StaffConnectionModel constact = new StaffConnectionModel();
            constact.setName(LangUtils.getNewLangValue( "Staff_Landline",ctx.getString( R.string.Staff_Landline)));
            constact.setValue(2);
            constact.setTelPhone(telPhone);
            models.add(constact);
        } else {
            StaffConnectionModel constact = new StaffConnectionModel();
            constact.setName(LangUtils.getNewLangValue( "Staff_Landline",ctx.getString( R.string.Staff_Landline)));
            constact.setValue(2);
            models.add(constact);

        }

    }

    boolean canShowUser;
    public void setCanShowUser(boolean canShowUser){
        this.canShowUser = canShowUser;
    }

    /**
     * Builds and configures the popup content, so call it before showing. The header name comes
     * from the user argument, but the phone numbers come from the stored usersEntity, so
     * setUsersEntity or setUserInfo must run first. Each call inflates a fresh view and replaces
     * the content view.
     */
    public void getPopupWindow(final UsersEntity user) {
        popupView = inflater.inflate(R.layout.staffquick_control, null);
        final LinearLayoutManager ll = new LinearLayoutManager(ctx.getApplicationContext());
        ll.setOrientation(LinearLayoutManager.HORIZONTAL);


        tvPersonName = (TextView) popupView.findViewById(R.id.tv_person_name);
        viewCellphone = (View) popupView.findViewById(R.id.view_cellphone);
        viewMsg = (ImageView) popupView.findViewById(R.id.view_msg);
        viewTelphone = (ImageView) popupView.findViewById(R.id.view_telphone);
        viewIm = (ImageView)popupView.findViewById(R.id.view_im);

        rl_Im = (RelativeLayout)popupView.findViewById(R.id.rl_Im);
        rl_telphone = (RelativeLayout) popupView.findViewById(R.id.rl_telphone);
        rl_msg = (RelativeLayout) popupView.findViewById(R.id.rl_msg);
        rl_cellphone = (RelativeLayout) popupView.findViewById(R.id.rl_cellphone);

        tvCancel = (TextView) popupView.findViewById(R.id.tv_cancel);
        rlQuickControl = (RelativeLayout) popupView.findViewById(R.id.rl_quick_control);

        tvPersonName.setText(user.getUserName());

        telPhone = usersEntity.getOfficeTel();
        cellphone = usersEntity.getMobilePhone();
        // With no usable mobile number, both the call and the message buttons are disabled,
        // because messaging uses the same number. A shade view is then laid over each of their
        // rows.
        if (TextUtils.isEmpty(cellphone) || ("未设置").equals(cellphone)) {
            viewCellphone.setEnabled(false);
            viewCellphone.setClickable(false);
            // The cellphone button's background in the layout must be a GradientDrawable, or this
            // cast throws ClassCastException. Its fill gets the same colour in either branch.
            myGrad = (GradientDrawable) viewCellphone.getBackground();
            myGrad.setColor(Color.parseColor("#ff7360"));
            rl_cellphone.addView(shadeView());

            viewMsg.setEnabled(false);
            viewMsg.setClickable(false);
            rl_msg.addView(shadeView());

        } else {
            viewCellphone.setEnabled(true);
            viewCellphone.setClickable(true);
            myGrad = (GradientDrawable) viewCellphone.getBackground();
            myGrad.setColor(Color.parseColor("#ff7360"));
            rl_cellphone.removeView(shadeView());

            viewMsg.setEnabled(true);
            viewMsg.setClickable(true);
            rl_msg.removeView(shadeView());
        }

        // Landline availability is decided only by the office number, independently of the mobile
        // number.
        if (TextUtils.isEmpty(telPhone)  || ("未设置").equals(telPhone)) {
            viewTelphone.setEnabled(false);
            viewTelphone.setClickable(false);
            rl_telphone.addView(shadeView());
        } else {
            viewTelphone.setEnabled(true);
            viewTelphone.setClickable(true);
            rl_telphone.removeView(shadeView());
        }
        //隐藏并禁用IM入口
        rl_Im.setVisibility(View.GONE);
        viewIm.setEnabled(false);
        viewIm.setClickable(false);
        rl_Im.addView(shadeView());

        // The popup is full-screen and focusable so it takes touch and key input. The translucent
        // dark background fills the area around the control panel.
        this.setContentView(popupView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);

        ColorDrawable dw = new ColorDrawable(0x40000000);
        this.setBackgroundDrawable(dw);

        // A release above the top of rlQuickControl counts as a tap outside the panel and
        // dismisses the popup. Example: with the panel top at 1200 px, a release at y 800
        // dismisses and one at y 1300 does not. Returning true consumes every touch on the root
        // view.
        popupView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int height = rlQuickControl.getTop();
                int y = (int)motionEvent.getY();
                if(motionEvent.getAction() == MotionEvent.ACTION_UP){
                    if(y < height){
                        dismiss();
                    }
                }
                return true;
            }
        });
        // Dismisses on the first touch event of any kind, normally ACTION_DOWN, without waiting
        // for a full click. Returning false leaves the event unconsumed.
        tvCancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return false;
            }
        });

        // Callback fields are called without a null check, so each must be registered before its
        // button is clickable. Disabled buttons fire no clicks, so the number passed is non-empty
        // and not the placeholder.
        viewCellphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cellphonelistener.onCellPhoneClick(view, cellphone);

            }
        });

        viewTelphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                telphonelistener.onTelPhoneClick(view, telPhone);

            }
        });

        // Messaging is handed the mobile number, not the landline.
        viewMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                msglistener.onMsgClick(view, cellphone);

            }
        });

        // Passes the user id converted to a String. The IM row is GONE and this button is disabled
        // above.
        viewIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imlistener.onImClick(view,user.getUserId()+"");
            }
        });

    }

    public void OnItemClickListener(ItemClickListener iListener) {
        this.listener = iListener;
    }

    public void onCellPhoneClickListener(cellPhoneClickListener click) {
        this.cellphonelistener = click;
    }

    public void onMsgClickListener(msgClickListener click) {
        this.msglistener = click;
    }

    public void onTelPhoneClickListener(telPhoneClickListener click) {
        this.telphonelistener = click;
    }

    public void onImClickListener(iMClickListener click){
        this.imlistener = click;
    }

    public interface ItemClickListener {
        void onItemClick(View view, StaffConnectionModel bean);
    }

    public interface cellPhoneClickListener {
        void onCellPhoneClick(View view, String cellPhone);
    }

    public interface telPhoneClickListener {
        void onTelPhoneClick(View view, String telPhone);
    }

    public interface msgClickListener {
        void onMsgClick(View view, String cellPhone);
    }
    public interface iMClickListener{
        void onImClick(View view,String userId);
    }

}
