/*
 * Section lookup by id, plus an activation check that hands the section's activated value, or null
 * if no section matches, to ActivationChecker.
 */
package home

import activation.ActivationChecker
import com.garvirio.core.entities.HomeSection
import repository.ChapterRepository
import repository.ContentRepositoryDefaults
import repository.UserRepository
import repository.UserRepositoryImpl

fun getSection(
  sectionId: Int,
  contentRepository: ChapterRepository = ContentRepositoryDefaults
): HomeSection? {
  return contentRepository.getSectionById(sectionId)
}

fun isSectionActivated(
  sectionId: Int,
  contentRepository: ChapterRepository = ContentRepositoryDefaults,
  userRepository: UserRepository = UserRepositoryImpl()
): Boolean {
  val section = getSection(sectionId, contentRepository)
  return ActivationChecker.isActivated(section?.activated, userRepository)
}
