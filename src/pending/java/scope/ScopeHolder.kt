/*
 * Holds a global navigator and applies setup blocks to a new ServiceHolder.
 */
package scope

lateinit var current: ArticleNavigator

fun configure(integrate: ServiceHolder.() -> Unit) {
    ServiceHolder().apply(integrate)
}
