/*
 * Binds each SearchMapBean to an item_mapsearch row, showing its name and address and a check-mark
 * image visible only while the bean is selected.
 */
package com.pellefen.sczs_c.ui.upload.map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellefen.sczs_c.R;

public class MapSearchAdapter extends BaseQuickAdapter<SearchMapBean, BaseViewHolder> {
    public MapSearchAdapter() {
        super(R.layout.item_mapsearch);

    }

    @Override
    protected void convert(BaseViewHolder helper, SearchMapBean data) {

        helper.setText(R.id.addressTV,data.getAddress())
                .setText(R.id.nameTV, data.getName())
                .setVisible(R.id.gouIV, data.isSelect());
    }
}
