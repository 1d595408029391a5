/*
 * Declares home-section lookups by sub type: the whole section, or just its title.
 */
package app.home.dao;

import app.content.HomeSection2;

public interface HomeSectionDao {
    HomeSection2 getSectionBySubType(int subType);


    String getSectionTitle(int subType);
}
