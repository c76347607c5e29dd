package app.hilt;

// Hilt aggregation record for the module named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel_HiltModules.BindsModule")
public class ProblemFeedbackCommitBindsModule {}
