/*
 * Hands a navigation port supplied by the caller to each of four feature modules: favorites,
 * glossary, articles and personalization. Each setter runs that module's configuration block and
 * assigns the port to initialize.navigation inside it. The setters don't depend on each other, so
 * they can run in any order, and one module can be set without the others.
 */
package com.garvirio.emee.util.utilities

import com.garvirio.articlesmodule.source.navigation.ArticlesNavigation
import com.garvirio.engglossary_module.core.source.navigation.GlossaryNavigation
import com.garvirio.favoritemodule.source.FavoriteModule
import com.garvirio.personalizationmodule.source.navigation.PersonalizationNavigation

/**
 * A singleton object with no fields of its own, so each port is held only by its module.
 */
object NavigationImp {
    fun setFavoriteNavigation(navPort: com.garvirio.favoritemodule.source.NavigationPort) {
        FavoriteModule {
            initialize.navigation = navPort
        }
    }

    /**
     * The parameter is the glossary module's own NavigationPort type, not one of the other
     * modules' ports.
     */
    fun setGlossaryNavigation(navigationPort: com.garvirio.engglossary_module.core.source.navigation.NavigationPort) {
        GlossaryNavigation {
            initialize.navigation = navigationPort
        }
    }

    fun setArticlesNavigation(navPort: com.garvirio.articlesmodule.source.navigation.NavigationPort) {
        ArticlesNavigation {
            initialize.navigation = navPort
        }

    }

    fun setPersonalizationNavigation(navigationPort: com.garvirio.personalizationmodule.source.navigation.NavigationPort) {
        PersonalizationNavigation {
            initialize.navigation = navigationPort
        }
    }
}
