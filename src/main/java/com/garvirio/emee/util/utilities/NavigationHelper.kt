/*
 * Gives each of four feature modules a navigation port, so that the module can route back into the
 * app. Each register method opens that module's configuration block and calls setNavigation on its
 * initialize member. The object holds no state of its own, so calling a method again simply passes
 * a new port to the module.
 */
package com.garvirio.emee.util.utilities

import com.garvirio.personalizationmodule.source.navigation.NavigationPort
import com.garvirio.personalizationmodule.source.navigation.PersonalizationNavigation
import com.garvirio.favoritemodule.source.FavoriteModule
import com.garvirio.favoritemodule.source.NavigationPort as FavoriteNavigator
import com.garvirio.engglossary_module.core.source.navigation.GlossaryNavigation
import com.garvirio.engglossary_module.core.source.navigation.NavigationPort as GlossaryNavigator
import com.garvirio.articlesmodule.source.navigation.NavigationPort as ArticleNavigator
import com.garvirio.articlesmodule.source.navigation.ArticlesNavigation

object NavigationHelper {

    fun registerArticlesNavigation(navPort: ArticleNavigator) {
        ArticlesNavigation { initialize.setNavigation(navPort) }
    }

    fun registerGlossaryNavigation(navigationPort: GlossaryNavigator) {
        // Unlike the other three blocks, this one reaches initialize through its lambda parameter
        // instead of a receiver.
        GlossaryNavigation {
            it.initialize.setNavigation(navigationPort)
        }
    }

    fun registerFavoriteNavigation(navPort: FavoriteNavigator) {
        FavoriteModule { initialize.setNavigation(navPort) }
    }

    fun registerPersonalizationNavigation(navigationPort: NavigationPort) {
        PersonalizationNavigation {
            initialize.setNavigation(navigationPort)
        }
    }
}
