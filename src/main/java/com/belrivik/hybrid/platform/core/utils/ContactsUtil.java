/*
 * Adds one contact from an H5 JSON object in a single ContactsContract batch. The batch holds a
 * raw contact row, then a name row and optional mobile, work phone and work email rows, all
 * pointing back to the raw contact. The result goes to the callback once, after the batch, whether
 * it failed or not.
 */
package com.belrivik.hybrid.platform.core.utils;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.belrivik.hybrid.platform.core.HybridModuleCallback;
import com.belrivik.hybrid.platform.core.bean.HybridModuleCallbackResult;

import java.util.ArrayList;

/**
 * Writes a contact given by H5 (addContact: name, mobile, phone, email) to the phone's contacts.
 */
public class ContactsUtil {

    public static void addContacts(Context context, JSONObject param, HybridModuleCallback callback) {
        HybridModuleCallbackResult result = new HybridModuleCallbackResult();
        try {
            ArrayList<ContentProviderOperation> ops = new ArrayList<>();
            // Null account type and name leave the contact unbound to any account. This must stay
            // the first operation, because every data row back-references index 0 for its raw
            // contact id.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                    .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
            ops.add(data(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, param.getString("name")).build());
            // Mobile is stored as TYPE_MOBILE and phone as TYPE_WORK; an empty or missing value
            // adds no row.
            addPhone(ops, param.getString("mobile"), ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
            addPhone(ops, param.getString("phone"), ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            String email = param.getString("email");
            if (!TextUtils.isEmpty(email)) {
                ops.add(data(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK).build());
            }
            // applyBatch runs all the operations in one call. A failure, such as missing contacts
            // permission or a null param, throws and is reported as code -1 with the exception's
            // message.
            context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            e.printStackTrace();
            result.code = -1;
            result.errorMessage = e.getLocalizedMessage();
        }
        if (callback != null) {
            callback.callback(result);
        }
    }

    private static void addPhone(ArrayList<ContentProviderOperation> ops, String number, int type) {
        if (!TextUtils.isEmpty(number)) {
            ops.add(data(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, number)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, type).build());
        }
    }

    private static ContentProviderOperation.Builder data(String mimeType) {
        // Back reference 0 fills RAW_CONTACT_ID with the id produced by the batch's first
        // operation.
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType);
    }
}
