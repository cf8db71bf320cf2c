/*
 * Binds a list of plain strings, the search history entries, into rows, writing each string
 * unchanged into tv_history.
 */
package com.belrivik.hybrid.platform.staff.adapter;

import android.content.Context;
import android.view.View;

import com.belrivik.hybrid.platform.staff.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @description:通讯录历史搜索记录适配器
 */
public class RecordsHistoryStaffSearchAdapter
        extends BaseQuickAdapter<String> {



    private Context ctx;

    /**
     * These three constructors pass through to BaseQuickAdapter's constructors, and only this one
     * records the context.
     */
    public RecordsHistoryStaffSearchAdapter(int layoutResId, List<String> data, Context ctx) {
        super(layoutResId, data);
        this.ctx = ctx;
    }

    public RecordsHistoryStaffSearchAdapter(List<String> data) {
        super(data);
    }

    public RecordsHistoryStaffSearchAdapter(View contentView, List<String> data) {
        super(contentView, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String staffEntity) {
        // The entry is shown exactly as stored, with no escaping or trimming.
        holder.setText(R.id.tv_history,staffEntity);
    }






}
