package com.brivofen.tuleyou.pup;

/** Binding a phone number: what the bind dialog hands back. */
public class BindPhonePopup {
    public interface onBindPhoneCallBack {
        void confirmOnClick(String phone, String code);

        void getCodeOnClick(String phone);
    }
}
