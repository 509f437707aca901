/*
 * Runs package post-processing for the current ResourceFlow project and then hands control to the
 * flow's remaining steps. Types 6 and 7 that are main or sub packages go to MergePackageTask, and
 * type 2 with one specific customId goes to MigratePackageTask over the current local project
 * list. Any other project passes straight through.
 */
package app.download.report

import app.download5.AppResources
import app.offline.sync.MergePackageTask
import app.offline.sync.MigratePackageTask
import app.text.StringDecoder
import com.beltevik.lib.offline_resource.flow.ResourceFlow
import com.beltevik.lib.offline_resource.model.isMainPackage

class ResourceCheckStep(
    private val flow: ResourceFlow
) : ResourceFlow.FlowStep {

    override suspend fun execute() {
        val project = flow.project

        when {
            // The type ranges of the two branches do not overlap, so at most one task runs. A
            // project that is not the main package merges only when isSubPackage returns exactly
            // 1.
            project.type in 6..7 && (project.isMainPackage() || project.extend?.isSubPackage() == 1) -> {
                val mergePackageTask =
                    MergePackageTask(project)
                mergePackageTask.execute()
            }
            // A null extend fails this comparison, so such projects fall through to the empty
            // branch.
            project.type == 2 && project.extend?.customId == "000000" -> {
                val migratePackageTask =
                    MigratePackageTask(
                        AppResources.instance.localResourceConfig?.projects,
                        StringDecoder.AppUtils.stripNoiseChars("4")
                    )
                // The task was given localResourceConfig's projects at construction, and that list
                // is null when no config exists yet.
                migratePackageTask.execute()
            }
            else -> {}
        }

        // This is reached after whichever task ran, so the flow continues whether or not the
        // project needed processing.
        flow.runSteps()
    }
}
