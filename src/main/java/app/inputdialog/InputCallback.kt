package app.inputdialog

/** What the input dialog's confirm button hands the entered text to (ConfirmClickListener invokes it). */
interface InputCallback : (String) -> Unit
