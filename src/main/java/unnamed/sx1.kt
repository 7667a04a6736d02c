// Façade: ktor HttpRequestPipeline under the name sx1 (g.b() = Phases.Render), with its pipeline calls l = intercept, b = context, f = proceedWith.
package unnamed

import io.ktor.client.request.HttpRequestPipeline
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.pipeline.PipelinePhase

object sx1 {
    object g {
        fun b() = HttpRequestPipeline.Render
    }
}

fun <S : Any, C : Any> Pipeline<S, C>.l(phase: PipelinePhase, block: suspend PipelineContext<S, C>.(S) -> Unit) =
    intercept(phase, block)

fun <S : Any, C : Any> PipelineContext<S, C>.b(): C = context

suspend fun <S : Any, C : Any> PipelineContext<S, C>.f(subject: S): S = proceedWith(subject)
