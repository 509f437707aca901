package chat.beltevik.videocall.lib_commons.model.pay;

import chat.beltevik.videocall.lib_commons.services.pay.model.Product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The coin products the pay screens offer, with the pay methods they can be bought with and
 * whether a first-purchase product is among them.
 */
public final class CoinProductsData implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The pay methods offered for the products. */
    public static final class PayTypeDetail implements Serializable {
        private static final long serialVersionUID = 1L;

        @SerializedName("pay_methods")
        private List<PayMethod> payMethods;

        public final List<PayMethod> getPayMethods() {
            return this.payMethods;
        }
    }

    @SerializedName("coin_products")
    private List<Product> coinProducts;
    @SerializedName("pay_type_detail")
    private PayTypeDetail payTypeDetail;
    @SerializedName("has_first_pay_product")
    private boolean hasFirstPayProduct;
    /** The text shown when no pay method is offered. */
    @SerializedName("pay_type_tips")
    private String payTypeTips;
    /** The reason sent back with an order for these products. */
    @SerializedName("reason")
    private String reason;

    public final List<Product> getCoinProducts() {
        if (this.coinProducts == null) {
            this.coinProducts = new ArrayList<>();
        }
        return this.coinProducts;
    }

    public final void setCoinProducts(List<Product> coinProducts) {
        this.coinProducts = coinProducts;
    }

    public final PayTypeDetail getPayTypeDetail() {
        return this.payTypeDetail;
    }

    public final boolean getHasFirstPayProduct() {
        return this.hasFirstPayProduct;
    }

    public final String getPayTypeTips() {
        return this.payTypeTips;
    }

    public final String getReason() {
        return this.reason;
    }

    /** The product id at [index]; empty when there is none there or it has no id. */
    public final String getProductId(int index) {
        List<Product> products = getCoinProducts();
        if (index < 0 || index >= products.size()) {
            return "";
        }
        String productId = products.get(index).getProductId();
        return productId == null ? "" : productId;
    }

    /** The types of the offered pay methods, comma-separated, for reports. */
    public final String payMethod() {
        List<PayMethod> methods = this.payTypeDetail != null ? this.payTypeDetail.getPayMethods() : null;
        if (methods == null) {
            return "";
        }
        StringBuilder types = new StringBuilder();
        for (PayMethod method : methods) {
            if (types.length() > 0) {
                types.append(',');
            }
            types.append(method.getType());
        }
        return types.toString();
    }
}
