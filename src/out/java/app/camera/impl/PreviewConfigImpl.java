package app.camera.impl;

import android.util.Size;

import java.util.List;
import java.util.Set;

import app.camera2.AppFlags;
import app.camera2.CameraSelector;
import app.camera2.Preview;

/**
 * Stores only config; every option lookup is delegated to ConfigDefaults or IntOptionDefaults with
 * this instance.
 */
public final class PreviewConfigImpl implements UseCaseOptions<Preview>,
        CancelClickListener,
        ConfigHolder {
   // Option Declarations:
   // *********************************************************************************************

   public static final AfterCallAction imageInfoProcessorOption =
           ActivityHost.ConfigKey.create(
                   GiftUiState.class, "camerax.core.preview.imageInfoProcessor");
   /**
    * Each key pairs a value class with a string id.
    */
   public static final AfterCallAction captureProcessorOption =
           ActivityHost.ConfigKey.create(
                   ChatRoomView.class, "camerax.core.preview.captureProcessor");
   // *********************************************************************************************

   public final HeartbeatRequest config;

   public PreviewConfigImpl(HeartbeatRequest config) {
      this.config = config;
   }

   @Override
   public final ActivityHost.Priority getOptionPriority(ActivityHost.ConfigKey option) {
      return ConfigDefaults.getOptionPriority(this, option);
   }

   @Override
   public final Object retrieveOptionOrDefault(ActivityHost.ConfigKey option, Object defaultValue) {
      return ConfigDefaults.retrieveOptionOrDefault(this, option, defaultValue);
   }

   @Override
   public final Size getTargetResolution() {
      // A null default means an unset target resolution yields null rather than an error.
      return (Size) retrieveOptionOrDefault(CancelClickListener.OPTION_TARGET_RESOLUTION, null);
   }

   @Override
   public final List getSupportedResolutions() {
      return (List) retrieveOptionOrDefault(CancelClickListener.OPTION_SUPPORTED_RESOLUTIONS, null);
   }

   @Override
   public final boolean hasTargetAspectRatio() {
      return ConfigDefaults.containsOption(this, CancelClickListener.OPTION_TARGET_ASPECT_RATIO);
   }

   @Override
   public final int getInputFormat() {
      // Unlike most getters there is no default here; a null result throws NullPointerException
      // when unboxed to int.
      return (Integer) ((HeartbeatRequest) getConfig()).retrieveOption(InputFormatConfig.OPTION_INPUT_FORMAT);
   }

   @Override
   public final void visitOptions(OptionTypes.Visitor visitor) {
      ConfigDefaults.visitOptions(this, visitor);
   }

   @Override
   public final int getTargetAspectRatio() {
      // Also read without a default, so check hasTargetAspectRatio before calling it.
      return (Integer) retrieveOption(CancelClickListener.OPTION_TARGET_ASPECT_RATIO);
   }

   @Override
   public final int getTargetRotation(int rotation) {
      // The argument comes back when no rotation is set; for example, getTargetRotation(0) returns
      // 0 if the option is absent.
      return (Integer) retrieveOptionOrDefault(CancelClickListener.OPTION_TARGET_ROTATION, rotation);
   }

   @Override
   public final SessionSettings getDefaultSession() {
      return (SessionSettings) retrieveOptionOrDefault(UseCaseOptions.OPTION_DEFAULT_SESSION, null);
   }

   @Override
   public final String getTargetName(String name) {
      // The given name is returned when no target name option is set.
      return (String) retrieveOptionOrDefault(ConfigOptions.Target.OPTION_TARGET_NAME, name);
   }

   @Override
   public final Set listOptions() {
      return ConfigDefaults.listOptions(this);
   }

   @Override
   public final ActivityHost getConfig() {
      return config;
   }

   @Override
   public final Size getMaxResolution() {
      return (Size) retrieveOptionOrDefault(CancelClickListener.OPTION_MAX_RESOLUTION, null);
   }

   @Override
   public final boolean containsOption(AfterCallAction option) {
      return ConfigDefaults.containsOption(this, option);
   }

   @Override
   public final int resolveIntOption() {
      return IntOptionDefaults.resolve(this);
   }

   @Override
   public final Object retrieveOptionWithPriority(ActivityHost.ConfigKey option, ActivityHost.Priority priority) {
      return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
   }

   @Override
   public final CameraSelector getCameraSelector() {
      return (CameraSelector) retrieveOptionOrDefault(UseCaseOptions.OPTION_CAMERA_SELECTOR, null);
   }

   @Override
   public final SessionSettings.Unpacker getSessionUnpacker() {
      return (SessionSettings.Unpacker) retrieveOptionOrDefault(UseCaseOptions.OPTION_SESSION_UNPACKER, null);
   }

   @Override
   public final AppFlags.Callback getEventCallback() {
      return (AppFlags.Callback) retrieveOptionOrDefault(ConfigOptions.Events.OPTION_EVENT_CALLBACK, null);
   }

   @Override
   public final Object retrieveOption(ActivityHost.ConfigKey option) {
      return ConfigDefaults.retrieveOption(this, option);
   }

   @Override
   public final Set getPriorities(ActivityHost.ConfigKey option) {
      return ConfigDefaults.getPriorities(this, option);
   }

   @Override
   public final Size getDefaultResolution(Size size) {
      // The given size is returned when no default resolution option is set.
      return (Size) retrieveOptionOrDefault(CancelClickListener.OPTION_DEFAULT_RESOLUTION, size);
   }
}
