package attachments

/**
 * A message attachment whose row shows no time (ModuleProxy.isMessageHideTime: the chat screen
 * answers true for messages whose attachment implements this).
 */
interface TimeHiddenAttachment
