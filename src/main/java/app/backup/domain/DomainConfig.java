/*
 * Holds one Gson-mapped domain group: two int flags, a priority, three filter or tag strings, a
 * list of excluded targets and its AlraRo entries. Each int flag reads as true only when the
 * stored value is exactly 1. disable clears the enable flag in place, so isEnable and isEnabled
 * both return false afterwards for every holder of the same object. toString assembles all the
 * fields into one line through shared append helpers.
 */
package app.backup.domain;

import app.camera.impl.ComposeBridge;

import analytics.params.ComposeMeasureHelper;

import app.text.AppUtils;

import unnamed.CompositeMediaFactory;
import unnamed.FragmentedMp4Factory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class DomainConfig implements Serializable {
   /**
    * Any stored value other than 1, for example 2 or -1, makes isEnable return false.
    */
   @SerializedName("enable")
   private int enable;
   @SerializedName("isApi")
   private int isApi;
   @SerializedName("priority")
   private int priority;
   @SerializedName("versionFilter")
   private String versionFilter = AppUtils.stripNoiseChars("");
   @SerializedName("couFilter")
   private String couFilter = AppUtils.stripNoiseChars("");
   @SerializedName("domainGroupTag")
   private String domainGroupTag = AppUtils.stripNoiseChars("");
   @SerializedName("excludeTarget")
   private List<String> excludeTarget;
   /**
    * Called list in Java but mapped from the JSON key domains; it has no initializer, so it stays
    * null when that key is absent.
    */
   @SerializedName("domains")
   private List<AlraRo> list;

   public final List<AlraRo> getList() {
      return this.list;
   }

   public final void setList(List<AlraRo> list) {
      this.list = list;
   }

   public final List<String> getExcludeTarget() {
      return this.excludeTarget;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final String getVersionFilter() {
      return this.versionFilter;
   }

   public final String getCouFilter() {
      return this.couFilter;
   }

   public final boolean isEnable() {
      return this.enable == 1;
   }

   /** isEnable under the name the URL rewriter reads. */
   public final boolean isEnabled() {
      return isEnable();
   }

   /** The excluded targets under the name the URL rewriter reads. */
   public final List<String> getExcludes() {
      return this.excludeTarget;
   }

   public final boolean isApi() {
      return this.isApi == 1;
   }

   /**
    * Changes this instance rather than a copy, so a later isEnabled check by any other holder of
    * this object also returns false.
    */
   public final void disable() {
      this.enable = 0;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(AppUtils.stripNoiseChars("{en$abl%e:"));
      builder.append(this.isEnable());
      builder.append(AppUtils.stripNoiseChars(", p$rio%rit&y:"));
      CompositeMediaFactory.appendValue(builder, this.priority, ", v$ers%ion&Fil'ter(=");
      FragmentedMp4Factory.appendValue(builder, this.versionFilter, ", c$ouF%ilt&er=");
      builder.append(this.couFilter);
      builder.append(AppUtils.stripNoiseChars(", i$sAp%i="));
      builder.append(this.isApi());
      builder.append(AppUtils.stripNoiseChars(", d$oma%inG&rou'pTa(g="));
      FragmentedMp4Factory.appendValue(builder, this.domainGroupTag, ", e$xcl%ude&Tar'get(=");
      ComposeMeasureHelper.appendValue(builder, this.excludeTarget, " ->$ ");
      // The AlraRo list is appended last, after the excluded targets, and the closing brace
      // follows it.
      return ComposeBridge.appendAndClose(builder, this.list, '}');
   }
}
