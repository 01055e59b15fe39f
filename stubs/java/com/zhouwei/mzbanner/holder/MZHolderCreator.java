// Stand-in for MZBanner's MZHolderCreator: gives a new MZViewHolder for each banner page (the library is not served here).
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
