package chat.beltevik.videocall.lib_commons.model

/**
 * The anchor config's message-notification block ("im_notify_config"). Nothing in the program reads
 * its fields, so none are declared.
 */
class ImNotifyConfig
