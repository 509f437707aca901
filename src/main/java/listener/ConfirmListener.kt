package listener

/**
 * The confirm action of a two-button dialog (ChatHelperUtils.createAdminSettingDialog hands it to
 * DismissInvokeClick, which runs it as a Function0 on confirm).
 */
interface ConfirmListener : () -> Unit
