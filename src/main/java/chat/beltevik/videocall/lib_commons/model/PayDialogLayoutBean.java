package chat.beltevik.videocall.lib_commons.model;

import chat.beltevik.videocall.lib_commons.services.pay.model.Product;

import java.util.Objects;

/**
 * A product row of the pay dialogs.
 */
public final class PayDialogLayoutBean {
    private final Product product;

    public PayDialogLayoutBean(Product product) {
        this.product = product;
    }

    public Product getProduct() {
        return product;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PayDialogLayoutBean)) return false;
        PayDialogLayoutBean that = (PayDialogLayoutBean) o;
        return Objects.equals(product, that.product);
    }

    @Override
    public int hashCode() {
        return Objects.hash(product);
    }

    @Override
    public String toString() {
        return "PayDialogLayoutBean(product=" + product + ")";
    }
}
