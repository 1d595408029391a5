/*
 * Stand-in for Jetpack Compose's runtime annotation androidx.compose.runtime.Composable, which no
 * registry here serves (and which would need the Compose compiler plugin). Here it is a plain
 * marker: a @Composable function is an ordinary function that, called while a ComposeView or
 * AbstractComposeView fills itself, adds views to it (see ViewComposition).
 */
package androidx.compose.runtime

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER
)
annotation class Composable
