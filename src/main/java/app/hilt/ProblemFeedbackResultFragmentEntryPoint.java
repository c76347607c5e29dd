package app.hilt;

// Hilt aggregation record for the entry point named below.
@uf.a_2(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackResultFragment_GeneratedInjector")
public class ProblemFeedbackResultFragmentEntryPoint {}
