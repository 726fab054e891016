package com.tordatec.baselibrary.interfaces;

import com.alibaba.android.arouter.facade.template.IProvider;

/** A module's service found through ARouter by its route; T is the kind of data it serves. */
public interface IARouter<T> extends IProvider {
}
