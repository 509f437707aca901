/*
 * Migrates assets between a project and its related packages, using the project's Extend data to
 * decide which side of the relation it is on. When isSubPackage is 0, each sub-list tag is split,
 * its second part is passed to ResourceMigrator.migrateAssets with this project, and a type-6
 * project also gets its Cocos script migrated. When isSubPackage is 1, the first part of the
 * custom id names a main project in the provider's project map, and assets go into that main
 * project only if it lists this id. Each failure point logs a warning, reports an event with the
 * tag, a type and an error code, and ends the task. Any exception is logged and reported the same
 * way, so execute never throws.
 */
package app.offline.sync;

import analytics.EventReporter;

import app.bridge5.AppLogger;
import app.bridge5.ResourceMigrator;

import app.camera.impl.FieldAppender;

import app.download5.AppResources;
import app.download5.ConfigManager2;

import app.text.StringDecoder;

import Lists.ListJoiner;

import com.beltevik.lib.offline_resource.model.Extend;
import com.beltevik.lib.offline_resource.model.Project;

import common.Pair2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import strings.TextHelpers;

import java.util.List;
import java.util.Map;

public final class MergePackageTask implements SuspendTask {

    public MergePackageTask(Project project) {
        this.project = project;
    }

    /**
     * Runs to completion on the calling thread and ignores $completion. Every path returns
     * Unit.INSTANCE, never the suspension marker, so the launching coroutine finishes as soon as
     * this returns.
     */
    @Override
    public final Object execute(Continuation<? super Unit> $completion) {
        final Project project = this.project;
        try {
            // A project without Extend data has nothing to merge, and the task ends quietly with
            // no log or event.
            final Extend ext = project.getExtend();
            if (ext == null) {
                // Skip migration, no 'extend' available
                return Unit.INSTANCE;
            }

            final AppLogger logger = AppLogger.INSTANCE;
            logger.info(
                    "a63dc3c8e6d",
                    "707caa" + ext.isSubPackage()
            );

            // isSubPackage is an int flag; only 0 and 1 are handled, and any other value falls
            // through to the final return with nothing migrated.
            if (ext.isSubPackage() == 0) {
                // This is the main or standalone package
                final List<String> subList =
                        ext.getSubList();
                // A null sub-list skips the loop but still reaches the type-6 Cocos step below.
                if (subList != null) {
                    for (final String mainProjectTagId : subList) {
                        // Each entry is a tag whose parts are joined by the separator passed here;
                        // the second part is the sub-package name, and the whole entry is passed
                        // on as the tag id.
                        final List<String> tagParts =
                                TextHelpers.StringUtils.split(mainProjectTagId, new String[]{
                                        StringDecoder.AppUtils.stripNoiseChars("#")
                                }, 0, 6);
                        // Null here means the split produced no part at index 1, as with an entry
                        // that contains no separator at all.
                        final String sub = Lists.ListJoiner.getOrNull(1, tagParts);
                        if (sub != null) {
                            final String mainMigrationType =
                                    StringDecoder.AppUtils.stripNoiseChars("0");
                            // Migration runs against this project with the main-side type string;
                            // the sub-package branch below passes a different type string.
                            ResourceMigrator.migrateAssets(project, sub, mainProjectTagId, mainMigrationType);
                        } else {
                            AppLogger.INSTANCE.warn(
                                    "a63dc3c8e6d",
                                    "71bcfd2" + tagParts
                                            +
                                            "f5c98d"
                            );
                            EventReporter.report(
                                    StringDecoder.AppUtils.stripNoiseChars("fl_$res%our&ce_'mer(ge"),
                                    new Pair2[]{
                                            new Pair2(
                                                    StringDecoder.AppUtils.stripNoiseChars("tag$_id"),
                                                    mainProjectTagId
                                            ),
                                            new Pair2(
                                                    StringDecoder.AppUtils.stripNoiseChars("typ$e"),
                                                    StringDecoder.AppUtils.stripNoiseChars("0")
                                            ),
                                            new Pair2(
                                                    StringDecoder.AppUtils.stripNoiseChars("res$ult"),
                                                    StringDecoder.AppUtils.stripNoiseChars("0")
                                            ),
                                            new Pair2(
                                                    StringDecoder.AppUtils.stripNoiseChars("err$or_%cod&e"),
                                                    StringDecoder.AppUtils.stripNoiseChars("100$0")
                                            )
                                    }
                            );
                            // Returning here abandons the remaining entries and also skips the
                            // Cocos step, so one malformed tag stops all later migration for this
                            // project.
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Only projects of type 6 have a Cocos script migrated, and only when every
                // sub-list entry passed without an early return.
                if (project.getType() == 6) {
                    final String cocosType =
                            StringDecoder.AppUtils.stripNoiseChars("3");
                    ResourceMigrator.migrateCocosScript(project, cocosType);
                }
            } else if (ext.isSubPackage() == 1) {
                // A sub-package with no custom id does nothing and reports nothing.
                final String customId = ext.getCustomId();
                if (customId != null) {
                    final List<String> tagParts = TextHelpers.StringUtils.split(customId, new String[]{
                            StringDecoder.AppUtils.stripNoiseChars("#")
                    }, 0, 6);
                    // The first part of the custom id is the key of the main project in the
                    // provider's map.
                    final String main = Lists.ListJoiner.getOrNull(0, tagParts);
                    if (main == null) {
                        logger.warn(
                                "a63dc3c8e6d",
                                "0fbd7b4aaa"
                                        + tagParts + "021f9f28f"
                        );
                        EventReporter.report(
                                StringDecoder.AppUtils.stripNoiseChars("fl_$res%our&ce_'mer(ge"),
                                new Pair2[]{
                                        new Pair2(
                                                StringDecoder.AppUtils.stripNoiseChars("tag$_id"),
                                                customId
                                        ),
                                        new Pair2(
                                                StringDecoder.AppUtils.stripNoiseChars("typ$e"),
                                                StringDecoder.AppUtils.stripNoiseChars("1")
                                        ),
                                        new Pair2(
                                                StringDecoder.AppUtils.stripNoiseChars("res$ult"),
                                                StringDecoder.AppUtils.stripNoiseChars("0")
                                        ),
                                        new Pair2(
                                                StringDecoder.AppUtils.stripNoiseChars("err$or_%cod&e"),
                                                StringDecoder.AppUtils.stripNoiseChars("100$1")
                                        )
                                }
                        );
                        return Unit.INSTANCE;
                    }

                    // Searching the main project in map
                    final ConfigManager2 provider = AppResources.provider;
                    // The map is raw, so the cast below is unchecked. A value of another type
                    // throws ClassCastException, which the catch block reports like any other
                    // failure.
                    final Map projectMap =
                            provider.getProjectMap();
                    final Project mainProject =
                            (Project) projectMap.get(main);
                    // A main id that is not in the map ends the task with its own error code.
                    if (mainProject == null) {
                        logger.warn(
                                "a63dc3c8e6d",
                                "eec496" + main
                                        + "9fc71cc"
                        );
                        EventReporter.report(
                                StringDecoder.AppUtils.stripNoiseChars("fl_$res%our&ce_'mer(ge"),
                                new Pair2[]{
                                        new Pair2(
                                                StringDecoder.AppUtils.stripNoiseChars("tag$_id"),
                                                customId
                                        ),
                                        new Pair2(
                                                StringDecoder.AppUtils.stripNoiseChars("typ$e"),
                                                StringDecoder.AppUtils.stripNoiseChars("1")
                                        ),
                                        new Pair2(
                                                StringDecoder.AppUtils.stripNoiseChars("res$ult"),
                                                StringDecoder.AppUtils.stripNoiseChars("0")
                                        ),
                                        new Pair2(
                                                StringDecoder.AppUtils.stripNoiseChars("err$or_%cod&e"),
                                                StringDecoder.AppUtils.stripNoiseChars("100$2")
                                        )
                                }
                        );
                        return Unit.INSTANCE;
                    }

                    final Extend mainExtend =
                            mainProject.getExtend();
                    // Migration needs the main project to list this exact custom id in its own
                    // sub-list. If the main project's Extend or sub-list is missing, or the list
                    // lacks the id, the task ends with no warning or event.
                    if (mainExtend != null) {
                        final List<String> mainSubList = mainExtend.getSubList();
                        final boolean subListContains = mainSubList != null && mainSubList.contains(customId);
                        if (subListContains) {
                            // The second part is checked only after the main project has accepted
                            // the id, so a one-part id listed by the main project fails here with
                            // the same error code as a missing part on the main side.
                            final String sub = Lists.ListJoiner.getOrNull(1, tagParts);
                            if (sub == null) {
                                logger.warn(
                                        "a63dc3c8e6d",
                                        "0fbd7b4aaa"
                                        + tagParts + "f5c98d"
                                );
                                EventReporter.report(
                                        StringDecoder.AppUtils.stripNoiseChars("fl_$res%our&ce_'mer(ge"),
                                        new Pair2[]{
                                                new Pair2(
                                                        StringDecoder.AppUtils.stripNoiseChars("tag$_id"),
                                                        customId
                                                ),
                                                new Pair2(
                                                        StringDecoder.AppUtils.stripNoiseChars("typ$e"),
                                                        StringDecoder.AppUtils.stripNoiseChars("1")
                                                ),
                                                new Pair2(
                                                        StringDecoder.AppUtils.stripNoiseChars("res$ult"),
                                                        StringDecoder.AppUtils.stripNoiseChars("0")
                                                ),
                                                new Pair2(
                                                        StringDecoder.AppUtils.stripNoiseChars("err$or_%cod&e"),
                                                        StringDecoder.AppUtils.stripNoiseChars("100$0")
                                                )
                                        }
                                );
                                return Unit.INSTANCE;
                            }

                            final String subMigrationType =
                                    StringDecoder.AppUtils.stripNoiseChars("1");
                            // Assets go into the main project, not this one, keyed by this
                            // project's full custom id.
                            ResourceMigrator.migrateAssets(mainProject, sub, customId, subMigrationType);
                        }
                    }
                }
            }

        } catch (Exception e) {
            // FieldAppender.append builds the message from this base text, the builder and the
            // exception; the same message is both logged and sent as the event's error message.
            final String base =
                    "Mer$geP%ack&age'Tas(k, )run*, e+rro,r:";
            final StringBuilder builder = new StringBuilder();
            final String message =
                    FieldAppender.append(base, builder, e);
            AppLogger.INSTANCE.error(
                    "a63dc3c8e6d",
                    message, e
            );
            // Extend is read again because ext is scoped to the try block. String.valueOf turns a
            // missing Extend or custom id into the text null, so the tag field is never a null
            // reference.
            final Extend extend = project.getExtend();
            EventReporter.report(
                    StringDecoder.AppUtils.stripNoiseChars("fl_$res%our&ce_'mer(ge"),
                    new Pair2[]{
                            new Pair2(
                                    StringDecoder.AppUtils.stripNoiseChars("tag$_id"),
                                    String.valueOf(extend != null
                                            ? extend.getCustomId() : null)
                            ),
                            new Pair2(
                                    StringDecoder.AppUtils.stripNoiseChars("typ$e"),
                                    StringDecoder.AppUtils.stripNoiseChars("2")
                            ),
                            new Pair2(
                                    StringDecoder.AppUtils.stripNoiseChars("res$ult"),
                                    StringDecoder.AppUtils.stripNoiseChars("0")
                            ),
                            new Pair2(
                                    StringDecoder.AppUtils.stripNoiseChars("err$or_%cod&e"),
                                    StringDecoder.AppUtils.stripNoiseChars("100$6")
                            ),
                            new Pair2(
                                    StringDecoder.AppUtils.stripNoiseChars("err$or_%mes&sag'e"),
                                    message
                            )
                    }
            );

        }

        // Reached after a normal run and after a reported exception alike, so callers cannot tell
        // from the return value whether the merge worked.
        return Unit.INSTANCE;
    }

    public final Project project;
}
