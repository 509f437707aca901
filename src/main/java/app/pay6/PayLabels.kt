package app.pay6

import app.transaction.TranTask

/** The pay option of a task, as the order reports label it. */
object PayLabels {
    /**
     * A task's option (PayUtils.PayOption.fromConfig) under the names the IPU handler reports it by:
     * name is the pay type, title the option's name, subtitle its bank code, number its kind.
     */
    class Label(private val option: PayUtils.PayOption) {
        fun name(): String = option.typeCode

        val number: PayUtils.PayOption.OptionKind? get() = option.kind
        val title: String? get() = option.name
        val subtitle: String? get() = option.code

        companion object {
            @JvmStatic
            fun of(task: TranTask?): Label? = PayUtils.PayOption.fromConfig(task)?.let { Label(it) }
        }
    }
}
