/*
 * Holds one Gson-mapped entry of a domain list: a scheme, a domain, an optional port and a filter
 * string. The protocol and host accessors read and write the same two fields as the scheme and
 * domain accessors, so setting one name changes what the other name returns. fieldsToString builds
 * a labelled map of all four fields. toString and dumpFields both render through fieldsToString,
 * so a field added there appears in every text form.
 */
package app.backup.domain;

import com.google.gson.annotations.SerializedName;

import common.Pair2;

import Lists.MapUtils;

import app.text.AppUtils;

import java.io.Serializable;

public final class AlraRo implements Serializable {
   @SerializedName("scheme")
   private String scheme;
   @SerializedName("domain")
   private String domain;
   /**
    * Integer rather than int, so a port missing from the JSON stays null instead of becoming zero.
    */
   @SerializedName("port")
   private Integer port;
   /**
    * Has no setter, so after construction it changes only when Gson writes it during
    * deserialization.
    */
   @SerializedName("couFilter")
   private String couFilter = AppUtils.stripNoiseChars("");

   public final String getScheme() {
      return this.scheme;
   }

   public final void setScheme(String scheme) {
      this.scheme = scheme;
   }

   public final String getDomain() {
      return this.domain;
   }

   public final void setDomain(String domain) {
      this.domain = domain;
   }

   public final Integer getPort() {
      return this.port;
   }

   public final void setPort(Integer port) {
      this.port = port;
   }

   /** The scheme under the name the URL rewriter uses. */
   public final String getProtocol() {
      return this.scheme;
   }

   public final void setProtocol(String protocol) {
      this.scheme = protocol;
   }

   /** The domain under the name the URL rewriter uses. */
   public final String getHost() {
      return this.domain;
   }

   public final void setHost(String host) {
      this.domain = host;
   }

   public final String getCouFilter() {
      return this.couFilter;
   }

   /** fieldsToString under the name the domain interceptor records the matched item by. */
   public final String dumpFields() {
      return fieldsToString();
   }

   public final String fieldsToString() {
      Pair2[] pairs = new Pair2[4];
      pairs[0] = new Pair2<>(AppUtils.stripNoiseChars("sch$eme"), this.scheme);
      pairs[1] = new Pair2<>(AppUtils.stripNoiseChars("dom$ain"), this.domain);
      pairs[2] = new Pair2<>(AppUtils.stripNoiseChars("por$t"), this.port);
      pairs[3] = new Pair2<>(AppUtils.stripNoiseChars("cou$Fil%ter"), this.couFilter);
      return MapUtils.mapOf(pairs).toString();
   }

   @Override
   public final String toString() {
      return AppUtils.stripNoiseChars("Bac$kup%Dom&ain'Lis(tIt)em") + fieldsToString();
   }
}
