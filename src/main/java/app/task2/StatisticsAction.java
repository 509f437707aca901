/*
 * ActionGroup whose result is true only when every child's result is Boolean true. The first false
 * child is logged by class name and ends the check.
 */
package app.task2;

import app.text.StringDecoder;
import logging.Logger;

public class StatisticsAction extends ActionGroup {

    public StatisticsAction(String name) {
        super(name);
    }

    @Override
    public final Boolean computeResult() {
        for (int i = 0; i < children.size(); i++) {
            // A child whose result is null throws NullPointerException during unboxing.
            if (!(Boolean) children.get(i).getResult()) {
                Logger.error(name, StringDecoder.decode("sta$tis%tic&sRe'sul(t =) fa*lse+ su,b a-cti.on /= ") + children.get(i).getClass().getName());
                return false;
            }
        }
        Logger.info(name, StringDecoder.decode("sta$tis%tic&sRe'sul(t =) tr*ue"));
        return true;
    }
}
