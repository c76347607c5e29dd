// Stand-in for BRV (com.drake.brv; no registry serves it), written from the app's callers:
// BRV brings no data-binding layouts, so its mapper finds none.
package com.drake.brv;

public class DataBinderMapperImpl
        extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
