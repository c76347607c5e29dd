// Stand-in for the live SDK's selling and "like" tools of a live-show room (the SDK is not served
// by any registry); written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPProductLinkClickEventModel;

import com.baijiayun.livecore.models.LPLiveProductModel;
import com.baijiayun.livecore.models.LPLiveProductSearchModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LiveShowVM {
    private final LiveRoom room;
    private final BehaviorSubject<Integer> likeCount = BehaviorSubject.createDefault(0);

    public LiveShowVM(LiveRoom room) {
        this.room = room;
    }

    /** 2: the show presents a PPT (the video goes small beside it). */
    public int getLiveShowType() {
        return 0;
    }

    public int getLiveLikeCount() {
        return likeCount.getValue();
    }

    public void requestSendLiveLike(int count) {
        likeCount.onNext(likeCount.getValue() + count);
    }

    public void requestLiveLikeCount() {
        likeCount.onNext(likeCount.getValue());
    }

    private final java.util.List<LPProductLinkClickEventModel> productLinkClicks = new java.util.ArrayList<>();

    /** Counts a click on a product's link (the room's report of sales). */
    public void uploadProductLinkClickEvent(LPProductLinkClickEventModel event) {
        productLinkClicks.add(event);
    }

    public java.util.List<LPProductLinkClickEventModel> getProductLinkClicks() {
        return productLinkClicks;
    }

    public Observable<Integer> getObservableOfLiveLikeCountChange() {
        return likeCount;
    }

    // ---- the shop: its products, the one explained now, and what viewers see

    private final List<LPLiveProductModel> products = new CopyOnWriteArrayList<>();
    private LPLiveProductModel explainProduct = new LPLiveProductModel();
    private boolean productVisible = true;
    private boolean productPriceVisible = true;
    private final PublishSubject<List<LPLiveProductModel>> sellProducts = PublishSubject.create();
    private final PublishSubject<LPLiveProductModel> productExplain = PublishSubject.create();
    private final PublishSubject<Boolean> productVisibleChange = PublishSubject.create();
    private final PublishSubject<Boolean> productPriceVisibleChange = PublishSubject.create();

    /** A teacher puts a product in the shop (taken off until put on sale). */
    public void requestAddProduct(LPLiveProductModel product) {
        if (!room.isTeacherOrAssistant()) return;
        products.add(product);
        product.serialNumber = products.size();
        sellProducts.onNext(getProductsOnSale());
    }

    public List<LPLiveProductModel> getProductsOnSale() {
        List<LPLiveProductModel> list = new ArrayList<>();
        for (LPLiveProductModel product : products) if (product.isOnShelf) list.add(product);
        return list;
    }

    public List<LPLiveProductModel> getProductsOffSale() {
        List<LPLiveProductModel> list = new ArrayList<>();
        for (LPLiveProductModel product : products) if (!product.isOnShelf) list.add(product);
        return list;
    }

    public Observable<List<LPLiveProductModel>> getObservableOfSellProducts() {
        return sellProducts;
    }

    /** A teacher puts a product on sale or takes it off. */
    public void requestChangeSaleState(String id, boolean onSale) {
        if (!room.isTeacherOrAssistant()) return;
        for (LPLiveProductModel product : products) {
            if (product.id.equals(id)) product.isOnShelf = onSale;
        }
        if (!onSale && explainProduct.id.equals(id)) requestExplainProduct("");
        sellProducts.onNext(getProductsOnSale());
    }

    /** A teacher orders the products on sale as given. */
    public Observable<Boolean> requestSortOnSellProducts(List<LPLiveProductModel> ordered) {
        if (!room.isTeacherOrAssistant()) return Observable.just(false);
        for (int i = 0; i < ordered.size(); i++) ordered.get(i).serialNumber = i + 1;
        products.removeAll(ordered);
        products.addAll(0, ordered);
        sellProducts.onNext(getProductsOnSale());
        return Observable.just(true);
    }

    public LPLiveProductModel getExplainProduct() {
        return explainProduct;
    }

    /** A teacher explains a product to the viewers (an empty id ends it). */
    public void requestExplainProduct(String id) {
        if (!room.isTeacherOrAssistant()) return;
        LPLiveProductModel explained = new LPLiveProductModel();
        for (LPLiveProductModel product : products) {
            if (product.id.equals(id)) explained = product;
        }
        explainProduct = explained;
        productExplain.onNext(explained);
    }

    public Observable<LPLiveProductModel> getObservableOfProductExplain() {
        return productExplain;
    }

    public boolean isProductVisible() {
        return productVisible;
    }

    public void requestProductVisible(boolean visible) {
        if (!room.isTeacherOrAssistant()) return;
        productVisible = visible;
        productVisibleChange.onNext(visible);
    }

    public Observable<Boolean> getObservableOfProductVisible() {
        return productVisibleChange;
    }

    public boolean isProductPriceVisible() {
        return productPriceVisible;
    }

    public void setProductPriceVisible(boolean visible) {
        if (!room.isTeacherOrAssistant()) return;
        productPriceVisible = visible;
        productPriceVisibleChange.onNext(visible);
    }

    public Observable<Boolean> getObservableOfProductPriceVisible() {
        return productPriceVisibleChange;
    }

    /** The products on sale whose name holds the keyword. */
    public Observable<LPLiveProductSearchModel> getObservableOfSearchResults(String keyword) {
        List<LPLiveProductModel> found = new ArrayList<>();
        for (LPLiveProductModel product : getProductsOnSale()) {
            if (product.name != null && product.name.contains(keyword)) found.add(product);
        }
        return Observable.just(new LPLiveProductSearchModel(found));
    }
}
