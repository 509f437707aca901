package com.netease.nimlib.biz.response;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a response class with the packets it decodes: the service id and the command ids, each
 * "command" or "command#code". The service id may be given as channel, service, serviceId or sid,
 * the commands as commands, command, commandId or cids; Values.channel and Values.commands read
 * whichever was given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Command {
    byte channel() default 0;

    byte service() default 0;

    byte serviceId() default 0;

    byte sid() default 0;

    String[] commands() default {};

    String[] command() default {};

    String[] commandId() default {};

    String[] cids() default {};

    /** Reads an annotation whichever element names it was written with. */
    final class Values {
        private Values() {
        }

        public static byte channel(Command command) {
            if (command.channel() != 0) {
                return command.channel();
            }
            if (command.service() != 0) {
                return command.service();
            }
            return command.serviceId() != 0 ? command.serviceId() : command.sid();
        }

        public static String[] commands(Command command) {
            if (command.commands().length != 0) {
                return command.commands();
            }
            if (command.command().length != 0) {
                return command.command();
            }
            return command.commandId().length != 0 ? command.commandId() : command.cids();
        }
    }
}
