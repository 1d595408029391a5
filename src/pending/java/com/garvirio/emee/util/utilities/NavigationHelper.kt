package com.garvirio.emee.util.utilities

import com.garvirio.personalizationmodule.source.navigation.NavigationPort
import com.garvirio.personalizationmodule.source.navigation.PersonalizationNavigation
import favorite.FavoriteModule
import favorite.FavoriteNavigator
import glossary.GlossaryNavigation
import glossary.GlossaryNavigator
import scope.ArticleNavigator
import scope.ArticlesNavigation

object NavigationHelper {

    /**
     * Each register method hands its port to that module's own setup block.
     */
    fun registerArticlesNavigation(navPort: ArticleNavigator) {
        ArticlesNavigation { service.setNavigation(navPort) }
    }

    fun registerGlossaryNavigation(navigationPort: GlossaryNavigator) {
        GlossaryNavigation {
            service.setNavigation(navigationPort)
        }
    }

    fun registerFavoriteNavigation(navPort: FavoriteNavigator) {
        FavoriteModule { service.setNavigation(navPort) }
    }

    /**
     * Personalization sets its port through initialize rather than service.
     */
    fun registerPersonalizationNavigation(navigationPort: NavigationPort) {
        PersonalizationNavigation {
            initialize.setNavigation(navigationPort)
        }
    }
}
