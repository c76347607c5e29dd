package app.hilt;

// Hilt aggregation record for the entry point named below.
@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackResultFragment_GeneratedInjector")
public class ProblemFeedbackResultFragmentEntryPoint {}
