/*
 * Coroutine body that receives a list of DeepLinkTarget items and turns each one into a
 * ChatTitleIntimacyView.BannerInfo built from its deepLink, point and kind. It then hands the
 * whole list to the fragment's title view. create stores the incoming list in items, and
 * invokeSuspend reads it back; nothing here suspends.
 */
package app.chat.session3;

import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleIntimacyView;
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleView;

import app.message.DeepLinkTarget;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BannerListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final ChatScreenFragment fragment;

   public BannerListCollector(ChatScreenFragment fragment, Continuation<? super BannerListCollector> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object items, Continuation<?> continuation) {
      BannerListCollector collector = new BannerListCollector(this.fragment, (Continuation) continuation);
      collector.items = items;
      return (Continuation<Unit>) (Continuation) collector;
   }

   @Override
   public final Object invoke(Object items, Object continuation) {
      return ((BannerListCollector) (Object) this.create((List) items, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      Iterable items = (Iterable) (List) this.items;
      // The initial capacity is the list's size when it is a Collection, and 10 otherwise; an
      // empty input gives an empty banner list, which is still passed on.
      ArrayList<ChatTitleIntimacyView.BannerInfo> banners = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
      for (DeepLinkTarget target : (Iterable<DeepLinkTarget>) items) {
         banners.add(new ChatTitleIntimacyView.BannerInfo(target.deepLink, target.point, target.kind));
      }

      ChatTitleView titleView = this.fragment.titleView;
      // With no title view the converted list is dropped; nothing keeps it for later.
      if (titleView != null) {
         titleView.setBanner(banners);
      }

      return Unit.INSTANCE;
   }
}
