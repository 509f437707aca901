/*
 * Turns a rule's enabled check against one fixed config into a one-argument Boolean function.
 */
package app.report.filter

import constraints.ConstraintConfig
import kotlin.jvm.internal.Lambda

class EnabledPredicate(@JvmField val config: ConstraintConfig) : Lambda<Boolean>(1), Function1<ConfigRule, Boolean> {
    override fun invoke(rule: ConfigRule): Boolean = rule.enabled(config)
}
