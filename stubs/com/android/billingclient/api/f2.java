/*
 * Stand-in for Play Billing's product details query under its short names: the products asked
 * for (b5), each a product id (cx.b5) and type (cx.n), made through builders.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class f2 {
    public final List<cx> b5;

    public f2(Builder builder) {
        if (builder.products == null || builder.products.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        this.b5 = new ArrayList<>(builder.products);
    }

    public static Builder b5() {
        return new Builder();
    }

    public static final class Builder {
        List<cx> products;

        public void b5(List<cx> products) {
            this.products = products;
        }
    }

    /** One product asked for. */
    public static final class cx {
        public final String b5;
        public final String n;

        cx(ProductBuilder builder) {
            this.b5 = builder.b5;
            this.n = builder.n;
        }

        public static ProductBuilder b5() {
            return new ProductBuilder();
        }
    }

    public static final class ProductBuilder {
        public String b5;
        public String n;

        public cx b5() {
            if (b5 == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            if (n == null) {
                throw new IllegalArgumentException("Product type must be provided.");
            }
            return new cx(this);
        }
    }
}
